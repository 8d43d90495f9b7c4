/*
 * Implements nine two-argument suspending lambdas in one class, and the byte field kind picks
 * which one. Each lambda keeps the values it captured in the four slots receiver, subject,
 * argument and extra, and what each slot holds depends on kind. invoke first calls create, which
 * builds a fresh instance of the same kind with the slots copied and the call's first argument
 * placed in receiver where needed. invoke then runs invokeSuspend on that instance. Inside
 * invokeSuspend, flag records whether the body has already suspended once, so a resumed call takes
 * the continuation branch.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope as Scope
import unnamed.SimilarityIndex.Contribution
import unnamed.SimilarityIndex.Seed
import android.view.ScrollCaptureSession
import java.util.IdentityHashMap
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingCommand
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.ContinuationInterceptor

/**
 * Plays the role of a suspend lambda of arity two, which is why every constructor passes 2 to the
 * superclass. The same instance serves both as the factory that create copies from and as the
 * running state machine.
 */
class CoroutineLambda : ContinuationLambda, (Any?, Any?) -> Any? {
    /**
     * For most kinds this is set to true just before the first suspending call, so a later
     * invokeSuspend knows it is a resumption. For kind 7 it holds the caller's recompute choice
     * instead, because that body never suspends.
     */
    var flag: Boolean
    /**
     * Holds the value create receives, such as a scope, a command or a callback, and several kinds
     * reuse it to carry a local value across a suspension.
     */
    var receiver: Any?
    var subject: Any?
    val argument: Any?
    val extra: Any?
    val kind: Byte

    /**
     * Builds a kind 7 lambda. The picks pair is also the cache key for the rescored result, and
     * filter decides which candidates stay eligible once scoring is done.
     */
    constructor(viewModel: RomLibraryViewModel, recompute: Boolean, picks: Pair<Any?, Any?>, filter: StateSnapshot, completion: Continuation<Any?>?) : super(2, completion) {
        receiver = null
        this.kind = 7
        this.subject = viewModel
        this.flag = recompute
        this.argument = picks
        this.extra = filter
    }

    /**
     * Builds a kind 3 lambda. The holder goes into argument and the event source into extra, and
     * subject starts as null until the loop first suspends.
     */
    constructor(holder: StateHolder, page: EventSource, completion: Continuation<Any?>?) : super(2, completion) {
        flag = false
        receiver = null
        subject = null
        this.kind = 3
        this.argument = holder
        this.extra = page
    }

    /**
     * Generic constructor used by create for the kinds whose call value arrives later through
     * receiver.
     */
    constructor(subject: Any?, argument: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        flag = false
        receiver = null
        this.kind = kind
        this.subject = subject
        this.argument = argument
        this.extra = extra
    }

    /**
     * Generic constructor for kinds 1, 2 and 8, which take their receiver at construction time
     * instead of receiving it from create.
     */
    constructor(receiver: Any?, subject: Any?, argument: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        flag = false
        this.kind = kind
        this.receiver = receiver
        this.subject = subject
        this.argument = argument
        this.extra = extra
    }

    /**
     * Creates a fresh instance bound to input and completion and runs its body. Most kinds return
     * whatever the body returns, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = Unit
        when (this.kind.toInt()) {
            // For kind 0 the body's own return value is dropped, and the caller always sees
            // COROUTINE_SUSPENDED.
            0 -> {
                (this.create(completion as Continuation<Any?>, input as Scope?) as CoroutineLambda).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            3 -> return (this.create(completion as Continuation<Any?>, input as ((Any?) -> Any?)?) as CoroutineLambda).invokeSuspend(unit)
            4 -> return (this.create(completion as Continuation<Any?>, input as SharingCommand?) as CoroutineLambda).invokeSuspend(unit)
            5 -> return (this.create(completion as Continuation<Any?>, input as ClientHolder?) as CoroutineLambda).invokeSuspend(unit)
            // For kind 7 the call always returns Unit, because that body finishes its work
            // synchronously.
            7 -> {
                (this.create(completion as Continuation<Any?>, input as Scope?) as CoroutineLambda).invokeSuspend(unit)
                return unit
            }
            else -> return (this.create(completion as Continuation<Any?>, input as Scope?) as CoroutineLambda).invokeSuspend(unit)
        }
    }

    /**
     * Each branch copies the captured slots into a new instance of the same kind, so every
     * invocation gets its own state and its own flag starting at false.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (this.kind.toInt()) {
            0 -> {
                // Kind 0 takes the scope passed to invoke as its receiver, and the body later
                // hands that scope to the inner block.
                val lambda = CoroutineLambda(this.subject as ((Any?) -> Any?)?, this.argument as LaunchTarget?, this.extra as LaunchSettings?, completion, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            // Kinds 1, 2 and 8 carry receiver over unchanged and ignore value.
            1 -> return CoroutineLambda(this.receiver, this.subject as AnimatedValue?, this.argument as State<Any?>?, this.extra as State<Any?>?, completion, 1.toByte())
            2 -> return CoroutineLambda(this.receiver as ScrollCaptureHandler?, this.subject as ScrollCaptureSession?, this.argument as Rect?, this.extra as Consumer<*>?, completion, 2.toByte())
            3 -> {
                val lambda = CoroutineLambda(this.argument as StateHolder, this.extra as EventSource, completion)
                lambda.receiver = value
                return lambda
            }
            4 -> {
                val lambda = CoroutineLambda(this.subject as FlowSource?, this.argument as StateCell?, this.extra as Float?, completion, 4.toByte())
                lambda.receiver = value
                return lambda
            }
            5 -> {
                val lambda = CoroutineLambda(this.subject as String?, this.argument as String?, this.extra as ServiceConfig?, completion, 5.toByte())
                lambda.receiver = value
                return lambda
            }
            6 -> {
                val lambda = CoroutineLambda(this.subject as ThreadBoundRunner?, this.argument as CancellableContinuation<Any?>?, this.extra as ((Any?, Any?) -> Any?)?, completion, 6.toByte())
                lambda.receiver = value
                return lambda
            }
            7 -> {
                // The kind 7 constructor copies flag, so the recompute choice made at construction
                // is kept on every invocation.
                val lambda = CoroutineLambda(this.subject as RomLibraryViewModel, this.flag, this.argument as Pair<Any?, Any?>, this.extra as StateSnapshot, completion)
                lambda.receiver = value
                return lambda
            }
            else -> return CoroutineLambda(this.receiver as StateHolder?, this.subject as TaskRunner?, this.argument as ListenerOwner?, this.extra as TaskListener?, completion, 8.toByte())
        }
    }

    /**
     * Runs the body for this instance's kind. On the first call flag is false, and on a resumption
     * result carries the value or failure of the call that suspended. Every path passes result
     * through ResultSupport.throwOnFailure, so a failed resumption rethrows inside the body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var returnValue: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (this.kind.toInt()) {
            // Kind 0 runs an InnerLambda built from the scope, subject, argument and extra inside
            // coroutineScope, and returns COROUTINE_SUSPENDED when that call suspends.
            0 -> {
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The inner block receives a null completion, because it is only a template
                    // that coroutineScope invokes.
                    val block = InnerLambda(this.receiver as Scope?, this.subject as ((Any?) -> Any?)?, this.argument as LaunchTarget?, this.extra as LaunchSettings?, null, 0.toByte())
                    this.flag = true
                    if (CoroutineHelpers.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // Once coroutineScope has returned without suspending, or the body has been
                // resumed, the code reaches Failures.nothingValue and then returns null.
                Failures.nothingValue()
                return null
            }
            // Kind 1 animates the AnimatedValue in subject toward the target held in receiver. It
            // reads the animation spec from the State in argument and the completion callback from
            // the State in extra.
            1 -> {
                val animated = this.subject as AnimatedValue
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // If the target already equals the current target state, the body returns at
                    // once. No animation starts and the callback is not called.
                    if (this.receiver == animated.targetState.value) {
                        return returnValue
                    }
                    val target = this.subject as AnimatedValue
                    val targetValue = this.receiver
                    // The spec is read from the State at the moment the animation starts, so later
                    // changes to that State do not affect an animation already running.
                    val spec = (this.argument as State<Any?>).value as AnimationSpec<Any?>?
                    this.flag = true
                    // The final argument 12 is passed to AnimatedValue.animateTo together with a
                    // null fourth argument.
                    if (AnimatedValue.animateTo(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // This point is reached both after a resumption and after animateTo returns
                // without suspending. The callback is optional, and when it is present it gets the
                // value reached at the end.
                val callback = (this.extra as State<Any?>).value as ((Any?) -> Any?)?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return returnValue
            }
            // Kind 2 handles a scroll capture request. It converts the Android Rect in argument to
            // an IntRect, awaits handler.captureImage, then passes the captured bounds, converted
            // back to an Android Rect, to the Consumer in extra.
            2 -> {
                val captured: Any?
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    captured = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val handler = this.receiver as ScrollCaptureHandler
                    val session = this.subject as ScrollCaptureSession?
                    val rect = this.argument as Rect
                    // For example, Rect(0, 10, 100, 210) becomes IntRect(0, 10, 100, 210), keeping
                    // left, top, right and bottom in that order.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    this.flag = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // On a resumption captured is the resumed result. Otherwise it is captureImage's
                // direct return value, so both paths meet here.
                val bounds = captured as IntRect?
                (this.extra as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return returnValue
            }
            // Kind 3 follows the status event stored in the holder, forwarding each progress event
            // to the callback in receiver until a completed or cancelled event appears.
            3 -> {
                val holder = this.argument as StateHolder
                val callback: (Any?) -> Any?
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resumption the locals are gone, so the holder and the callback are
                    // read back from subject and receiver, where they were parked before
                    // suspending.
                    val pending = this.subject as StateHolder
                    callback = this.receiver as (Any?) -> Any?
                    ResultSupport.throwOnFailure(result)
                    // The received event is written into the holder before the loop runs again, so
                    // the loop checks it first.
                    pending.value = result as StatusEvent?
                } else {
                    ResultSupport.throwOnFailure(result)
                    callback = this.receiver as (Any?) -> Any?
                }
                // Forwards progress events until a terminal event arrives
                while (true) {
                    // Each pass reads the event currently in the holder. A value that is neither a
                    // progress event nor terminal is skipped without calling the callback.
                    val current = holder.value
                    // Completed and cancelled events end the loop, and the body then returns Unit.
                    if (current is CompletedEvent || current is CancelledEvent) {
                        break
                    }
                    val progress = current as? ProgressEvent
                    if (progress != null) {
                        callback.invoke(progress)
                    }
                    // The channel is read again on every pass, so the loop ends as soon as the
                    // source exposes no events channel.
                    val events = (this.extra as EventSource).events
                    val next: StatusEvent?
                    if (events != null) {
                        // The callback and the holder are parked in the slots so that the
                        // resumption branch can restore them.
                        this.receiver = callback
                        this.subject = holder
                        this.flag = true
                        // When receive suspends, the loop stops and the body returns
                        // COROUTINE_SUSPENDED. The received value then arrives through the
                        // resumption branch.
                        val received = events.receive(this)
                        if (received === suspended) {
                            returnValue = suspended
                            break
                        }
                        next = received as StatusEvent?
                    } else {
                        // With no channel no further event can come.
                        break
                    }
                    // This line is reached only when receive returned a value directly without
                    // suspending.
                    holder.value = next
                }
                return returnValue
            }
            // Kind 4 reacts to a SharingCommand held in receiver. Ordinal 0 collects the
            // FlowSource in subject into the StateCell in argument, ordinal 1 does nothing, and
            // ordinal 2 resets the cell to the initial value in extra.
            4 -> {
                val state = this.argument as StateCell
                val command = this.receiver as SharingCommand?
                if (this.flag) {
                    if (this.flag) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A null command throws here because of the non-null assertion.
                    val ordinal = command!!.ordinal
                    // The ordinals follow kotlinx.coroutines' SharingCommand declaration order:
                    // START, STOP, STOP_AND_RESET_REPLAY_CACHE.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // The reset is refused when the initial value is the
                            // FlowMarkers.NO_VALUE marker, since there is then nothing to reset
                            // to.
                            if (ordinal == 2) {
                                val initial = this.extra as Float?
                                if ((initial as Any?) === FlowMarkers.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                // The cell is given the initial value directly, passing null as
                                // the first argument to updateState.
                                state.updateState(null, initial)
                            } else {
                                Failures.noWhenBranch()
                                returnValue = null
                            }
                        }
                    } else {
                        // The START command collects indefinitely into the state cell, and the
                        // body returns only when collection ends or suspends.
                        val source = this.subject as FlowSource
                        // The command is no longer needed once collection starts, so the slot is
                        // cleared before suspending.
                        this.receiver = null
                        this.flag = true
                        // After collect resumes, the resumption branch only rethrows a failure and
                        // otherwise returns Unit.
                        if (source.collect(state, this) === suspended) {
                            returnValue = suspended
                        }
                    }
                }
                return returnValue
            }
            // Kind 5 performs a remote request with the client from the ClientHolder in receiver.
            // Its result is whatever RemoteCall.execute produces, or the resumed value when that
            // call suspended.
            5 -> {
                val holder = this.receiver as ClientHolder?
                val response: Any?
                if (this.flag) {
                    if (this.flag) {
                        ResultSupport.throwOnFailure(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A null holder throws here. The trailing 12 is passed to RemoteCall together
                    // with three null arguments.
                    val request = RemoteCall(holder!!.client, null, null, null, 12)
                    // The query in subject is trimmed before it is sent, so leading and trailing
                    // whitespace never reach the request.
                    val query = (this.subject as String).trim()
                    val parameter = this.argument as String?
                    (this.extra as ServiceConfig).settings!!
                    // The device identifier is fetched on each call rather than cached in a slot.
                    val identifier = DeviceInfo.identifier()
                    // The holder is cleared before suspending. The resumption branch does not need
                    // it.
                    this.receiver = null
                    this.flag = true
                    // An empty map is passed as the request's fourth argument, and the response is
                    // returned as is, including COROUTINE_SUSPENDED.
                    response = request.execute(query, parameter, identifier, emptyMap<Any?, Any?>(), this)
                }
                return response
            }
            // Kind 6 runs the block in extra under a context built from the scope's dispatcher and
            // the runner's thread-local value. It then resumes the CancellableContinuation in
            // argument with the block's result.
            6 -> {
                val continuation: Continuation<Any?>
                val outcome: Any?
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The continuation was parked in receiver before suspending, which overwrote
                    // the scope, because only the continuation is needed after the resumption.
                    continuation = this.receiver as Continuation<Any?>
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The cast fails unless the scope's interceptor is a CoroutineDispatcher.
                    val dispatcher = (this.receiver as Scope).scopeContext().get(ContinuationInterceptor) as CoroutineDispatcher
                    // The runner supplies the thread-local value that is installed for the
                    // duration of the block.
                    val runner = this.subject as ThreadBoundRunner
                    val wrapper = DispatcherWrapper(dispatcher)
                    // ContextBuilders.combine joins the dispatcher with a DispatcherWrapper around
                    // it, and the ThreadLocalElement is then added to that combined context.
                    val context = ContextBuilders.combine(dispatcher as CoroutineContext, wrapper)
                    val threadLocal = runner.threadLocal
                    val fullContext = context.plus(ThreadLocalElement(context, threadLocal))
                    // This is the continuation of the caller that waits for the block's result. It
                    // is resumed once the block finishes here or after a resumption.
                    continuation = this.argument as CancellableContinuation<Any?>
                    val block = this.extra as ((Any?, Any?) -> Any?)?
                    this.receiver = continuation
                    this.flag = true
                    // withContext runs the block with this instance as its continuation. A direct
                    // result skips the resumption branch and goes straight to the resume call.
                    outcome = CoroutineSupport.withContext(fullContext, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failure of the block never reaches this line, because throwOnFailure rethrows
                // it before the outer continuation is resumed.
                continuation.resume(outcome)
                return returnValue
            }
            // Kind 7 computes game recommendations for a RomLibraryViewModel. When flag is set it
            // rescores every loaded candidate against the rated picks. It then filters and packs
            // the results and publishes them to the UI state. The body never suspends, so flag is
            // not a resumption marker here.
            7 -> {
                val filter = this.extra as StateSnapshot
                val picks = this.argument as Pair<Any?, Any?>
                val scope = this.receiver as Scope?
                ResultSupport.throwOnFailure(result)
                val viewModel = this.subject as RomLibraryViewModel
                // When the view model has no loaded results yet, the body does nothing and returns
                // Unit.
                val loaded = viewModel.currentResults()
                if (loaded != null) {
                    var current: RecommendationResult = loaded
                    val platformAverages = loaded.platformAverages
                    val unrated = ExclusionReason.UNRATED
                    // Without the recompute flag the loaded result is filtered and packed as it
                    // stands, with no rescoring.
                    if (this.flag) {
                        // The similarity index is built lazily from the loaded result and stored
                        // on the view model, so later runs reuse it.
                        var index = viewModel.similarityIndex
                        if (index == null) {
                            index = SimilarityIndexBuilder.build(loaded)
                            viewModel.similarityIndex = index
                        }
                        // Only one result is cached. A different picks pair replaces the cached
                        // entry once scoring finishes.
                        val cached = viewModel.cachedResult
                        // The cached result is reused only when the stored picks pair equals the
                        // current one.
                        val cachedResult = if (cached != null && cached.first == picks) cached.second as RecommendationResult? else null
                        if (cachedResult != null) {
                            current = cachedResult
                        } else {
                            // picks.first is the list of rated games and picks.second is the level
                            // that chooses the rating weight.
                            val ratedEntries = picks.first as List<PickRecord>
                            val level = (picks.second as Number).toInt()
                            val seeds = ArrayList<Seed>()
                            // Each rated game the index knows becomes a seed weighted by its
                            // rating score, with its direct neighbours. Rated games missing from
                            // the index are skipped without an error.
                            for (entry in ratedEntries) {
                                val game = index.gamesById.get(entry.gameId) as PickItem?
                                val seed: Seed?
                                if (game != null) {
                                    seed = Seed(game, entry.rating.score, index.neighbours(game), emptySet())
                                } else {
                                    seed = null
                                }
                                if (seed != null) {
                                    seeds.add(seed)
                                }
                            }
                            // Adds to each seed the second-step neighbours that are not already
                            // direct neighbours, so a group counts at most once per seed, as
                            // either near or far.
                            val expanded = ArrayList<Seed>(CollectionHelpers.sizeOrDefault(seeds, 10))
                            for (seed in seeds) {
                                val neighbours = seed.neighbours
                                val secondNeighbours = SetHelpers.minus(index.secondNeighbours(neighbours), neighbours)
                                expanded.add(Seed(seed.game, seed.weight, neighbours, secondNeighbours))
                            }
                            // Genres are collected per seed, so a genre shared by three seeds gets
                            // a count of 3 in genreCounts.
                            val genres = ArrayList<Any?>()
                            for (seed in expanded) {
                                genres.addAll(seed.game.info.genres())
                            }
                            // eachCount turns the genre list into a map from genre to the number
                            // of times it occurs.
                            val genreCounts = ListGrouping(genres, 0.toByte()).eachCount()
                            val likedPlatforms = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(expanded, 10))
                            for (seed in expanded) {
                                likedPlatforms.add(seed.game.platform)
                            }
                            // These are the platforms of the rated games. A candidate on one of
                            // them earns the platform contribution.
                            val platforms = likedPlatforms.toSet()
                            // The level is clamped to 0..4 before indexing RATING_WEIGHTS, so
                            // out-of-range levels fall back to the nearest end.
                            val ratingWeight = (SimilarityIndex.RATING_WEIGHTS.get(level.coerceIn(0, 4)) as Number).toDouble()
                            // The previous exclusions are kept and this run's unrated exclusions
                            // are appended to them.
                            val excluded = ArrayList(loaded.excluded)
                            val scored = ArrayList<Candidate>()
                            // Each candidate collects weighted contributions from every seed and
                            // then gets a combined score.
                            for (candidate in loaded.items as Iterable<Candidate>) {
                                val game = candidate.game
                                val contributions = ArrayList<Contribution>()
                                // Collects the reasons linking the candidate to each rated game
                                for (seed in expanded) {
                                    val seedInfo = seed.game.info
                                    val seedWeight = seed.weight
                                    val info = game.info
                                    // A candidate is never matched against itself when it is also
                                    // one of the seeds.
                                    if (seedInfo.id == info.id) {
                                        continue
                                    }
                                    // A missing group id is treated as 0, and 0 never qualifies
                                    // for the similar or two-step reasons.
                                    val groupId = info.groupId ?: 0
                                    val match: Pair<Any?, Any?>?
                                    if (groupId > 0 && seed.neighbours.contains(groupId)) {
                                        // At most one of similar, series or two-steps applies per
                                        // seed, in that priority order. With seed weight 4 they
                                        // would give 4.0, 3.2 or 1.4.
                                        match = Pair(MatchReason.SIMILAR, 1.0)
                                    } else {
                                        // The seed's series names are fetched again for every
                                        // candidate name checked.
                                        var sharesSeries = false
                                        for (name in info.seriesNames()) {
                                            if (seedInfo.seriesNames().contains(name)) {
                                                sharesSeries = true
                                                break
                                            }
                                        }
                                        if (sharesSeries) {
                                            match = Pair(MatchReason.SERIES, 0.8)
                                        } else if (groupId > 0 && seed.secondNeighbours.contains(groupId)) {
                                            match = Pair(MatchReason.TWO_STEPS, 0.35)
                                        } else {
                                            match = null
                                        }
                                    }
                                    if (match != null) {
                                        val reason = match.first as MatchReason
                                        // The base factor is multiplied by the seed's rating
                                        // weight, so higher-rated seeds pull harder.
                                        val weight = (match.second as Number).toDouble() * seedWeight
                                        contributions.add(Contribution(reason, weight, seedInfo.title(), 0))
                                    }
                                    // A shared company adds a separate MAKER contribution worth
                                    // half the seed weight, once per seed at most, on top of any
                                    // similarity reason.
                                    for (company in info.companies()) {
                                        if (seedInfo.companies().contains(company)) {
                                            contributions.add(Contribution(MatchReason.MAKER, seedWeight * 0.5, seedInfo.title(), 0))
                                            break
                                        }
                                    }
                                }
                                val platformReason = MatchReason.PLATFORM
                                val genreReason = MatchReason.GENRE
                                // Genre and platform are scored only when there is at least one
                                // seed, which also keeps the division by expanded.size away from
                                // zero.
                                if (!expanded.isEmpty()) {
                                    val candidateGenres = game.info.genres() as Iterable<String>
                                    // Pairs each genre of the candidate with how many seeds share
                                    // it, using 0 for genres no seed has.
                                    val genreHits = ArrayList<Pair<Any?, Any?>>(CollectionHelpers.sizeOrDefault(candidateGenres, 10))
                                    for (genre in candidateGenres) {
                                        val count = genreCounts.get(genre) as Int?
                                        genreHits.add(Pair(genre, count ?: 0))
                                    }
                                    val matchedGenres = ArrayList<Pair<Any?, Any?>>()
                                    for (hit in genreHits) {
                                        if ((hit.second as Number).toInt() > 0) {
                                            matchedGenres.add(hit)
                                        }
                                    }
                                    // The matched genres are sorted with KeyComparator 11, and the
                                    // first one after sorting is reported as the genre detail.
                                    val sortedGenres = matchedGenres.sortedWith(KeyComparator(11.toByte()))
                                    var genreWeight = 0.0
                                    for (hit in sortedGenres) {
                                        // Each matching genre adds count × 0.15 / seedCount. With
                                        // 2 seeds and counts 2 and 1 that is 0.15 + 0.075 = 0.225.
                                        genreWeight += ((hit as Pair<Any?, Any?>).second as Number).toDouble() * 0.15 / expanded.size
                                    }
                                    // Genre weight is capped at 0.3, so genre overlap alone can
                                    // never outweigh one strong match.
                                    if (genreWeight > 0.3) {
                                        genreWeight = 0.3
                                    }
                                    // A genre contribution exists only when some genre matched, so
                                    // sortedGenres is never empty at this point.
                                    if (genreWeight > 0.0) {
                                        val topGenre = (sortedGenres.first() as Pair<Any?, Any?>).first as String?
                                        val topCount = ((sortedGenres.first() as Pair<Any?, Any?>).second as Number).toInt()
                                        contributions.add(Contribution(genreReason, genreWeight, topGenre, topCount))
                                    }
                                    // A platform match adds a flat 0.1 regardless of how many
                                    // seeds share the platform.
                                    if (platforms.contains(game.platform)) {
                                        contributions.add(Contribution(platformReason, 0.1, null, 0))
                                    }
                                }
                                // The total is the sum of all contribution weights, and it drives
                                // both the similarity curve and the split of points across
                                // reasons.
                                var total = 0.0
                                for (contribution in contributions) {
                                    total += contribution.weight
                                }
                                // Genre and platform alone do not count as a match
                                var hasStrongReason = false
                                for (contribution in contributions) {
                                    val reason = contribution.reason
                                    if (reason != genreReason && reason != platformReason) {
                                        hasStrongReason = true
                                        break
                                    }
                                }
                                val rescored: Candidate?
                                if (candidate.ratingInfo == null && !hasStrongReason) {
                                    // An unrated candidate with only weak reasons is moved to the
                                    // exclusions as UNRATED and is not scored.
                                    excluded.add(Candidate.copyWith(candidate, null, unrated, null, 23))
                                    rescored = null
                                } else {
                                    // Similarity saturates toward 1 as the total grows. A total of
                                    // 1.5 gives 1 − e⁻¹ ≈ 0.632, and a total of 0 gives 0.
                                    val similarity = 1.0 - Math.exp(-total / 1.5)
                                    // The base rating is the candidate's own score, or else its
                                    // platform's average, or else the loaded default rating.
                                    val baseRating: Double = candidate.score
                                        ?: (platformAverages.get(game.platform) as Double?)
                                        ?: loaded.defaultRating
                                    // Ratings of 50 or below map to 0 and ratings of 100 or above
                                    // map to 1. A rating of 80 gives 0.6.
                                    val normalizedRating = ((baseRating - 50.0) / 50.0).coerceIn(0.0, 1.0)
                                    // The rating weight w splits 100 points. With w 0.3 and
                                    // similarity 0.632, the similarity share is 0.7 × 100 × 0.632
                                    // ≈ 44.2.
                                    val similarityPoints = (1.0 - ratingWeight) * 100.0 * similarity
                                    // Continuing the example, a normalized rating of 0.6 with w
                                    // 0.3 gives 18, for a final score near 62.2.
                                    val ratingPoints = normalizedRating * (100.0 * ratingWeight)
                                    val reasonScores = ArrayList<ReasonScore>(CollectionHelpers.sizeOrDefault(contributions, 10))
                                    for (contribution in contributions) {
                                        val points: Int
                                        if (total > 0.0) {
                                            // Each reason receives a share of the similarity
                                            // points proportional to its weight, truncated to an
                                            // integer, so small shares can drop to 0.
                                            points = (contribution.weight * similarityPoints / total).toInt()
                                        } else {
                                            points = 0
                                        }
                                        reasonScores.add(ReasonScore(contribution.reason, points, contribution.detail, contribution.count))
                                    }
                                    // Reasons that truncated to 0 points are dropped before
                                    // sorting.
                                    val positive = ArrayList<ReasonScore>()
                                    for (score in reasonScores) {
                                        if (score.points > 0) {
                                            positive.add(score)
                                        }
                                    }
                                    // The reasons are ordered by KeyComparator 10 wrapped in a
                                    // ComparatorChain with mode 4.
                                    val sortedReasons = positive.sortedWith(ComparatorChain(KeyComparator(10.toByte()), 4.toByte()))
                                    // The copy stores the score and the sorted reasons, with a
                                    // RATING entry for the rating points always appended last.
                                    rescored = Candidate.copyWith(
                                        candidate,
                                        similarityPoints + ratingPoints,
                                        null,
                                        sortedReasons.plus(ReasonScore(MatchReason.RATING, ratingPoints.toInt(), null, 0)),
                                        11
                                    )
                                }
                                if (rescored != null) {
                                    scored.add(rescored)
                                }
                            }
                            // The final candidate order comes from KeyComparator 9 nested inside
                            // two ComparatorChain wrappers.
                            val sorted = scored.sortedWith(ComparatorChain(ComparatorChain(KeyComparator(9.toByte()), 2.toByte()), 3.toByte()))
                            // The rescored result keeps the original platform averages and default
                            // rating, so later runs see the same fallbacks.
                            current = RecommendationResult(sorted, excluded, platformAverages, loaded.defaultRating)
                            // Stores the picks alongside the result so an identical picks pair
                            // can skip rescoring next time.
                            viewModel.cachedResult = Pair(picks, current)
                        }
                    }
                    // Filtering runs on every call, whether or not rescoring happened, using the
                    // current filter snapshot.
                    val removedIds = filter.removedIds
                    val excludedItems = ArrayList(current.excluded)
                    val eligible = ArrayList<Candidate>()
                    // Each candidate gets at most one exclusion reason, checked in the order
                    // platform, unrated, rating confidence, missing on server.
                    for (item in current.items) {
                        val candidate = item as Candidate
                        val reason: ExclusionReason?
                        if (filter.platformStates.get(candidate.game.platform) == PickStatus.DEFAULT) {
                            // A platform whose state is PickStatus.DEFAULT excludes its candidates
                            // as PLATFORM_OFF.
                            reason = ExclusionReason.PLATFORM_OFF
                        } else {
                            // Unrated candidates pass only when the filter includes unrated games,
                            // and rated ones are rejected when their confidence is negative.
                            val info = candidate.ratingInfo
                            if (info == null && !filter.includeUnrated) {
                                reason = unrated
                            } else if (info != null && info.confidence < 0) {
                                reason = ExclusionReason.TOO_FEW_RATINGS
                            } else if (filter.missingIds.contains(candidate.game.info.id)) {
                                reason = ExclusionReason.MISSING_ON_SERVER
                            } else {
                                reason = null
                            }
                        }
                        // Excluded candidates are stored as copies carrying the reason, while
                        // eligible ones keep their original instance.
                        if (reason != null) {
                            excludedItems.add(Candidate.copyWith(candidate, null, reason, null, 23))
                        }
                        if (reason == null) {
                            eligible.add(candidate)
                        }
                    }
                    // Selection is keyed by identity, so two equal candidates are still tracked
                    // separately.
                    val selected = IdentityHashMap<Candidate, Any?>()
                    // The packer updates usedSize and platformSizes as running totals, and the
                    // removal pass below adjusts the same totals.
                    val usedSize = LongHolder()
                    val platformSizes = LinkedHashMap<String?, Long>()
                    // The first pass packs every eligible candidate, including ones the filter
                    // marks as removed.
                    SelectionPacker.pack(platformSizes, usedSize, filter, selected, eligible)
                    // This finds removed games that made it into the selection so their space can
                    // be handed back.
                    val removedSelected = ArrayList<Candidate>()
                    for (candidate in eligible) {
                        if (selected.containsKey(candidate) && removedIds.contains(candidate.game.info.id)) {
                            removedSelected.add(candidate)
                        }
                    }
                    // Frees the space of removed games and fills it again
                    if (!removedSelected.isEmpty()) {
                        // The total size and the per-platform size are both reduced by each
                        // removed game's size, keeping the running totals consistent before the
                        // refill.
                        for (candidate in removedSelected) {
                            selected.remove(candidate)
                            usedSize.value -= candidate.sizeBytes()
                            val platform = candidate.game.platform
                            val used = platformSizes.get(platform)
                            platformSizes.put(platform, (used ?: 0L) - candidate.sizeBytes())
                        }
                        // The refill considers only candidates that are neither selected nor
                        // removed, so a freed slot never goes back to a removed game.
                        val refill = ArrayList<Candidate>()
                        for (candidate in eligible) {
                            if (!selected.containsKey(candidate) && !removedIds.contains(candidate.game.info.id)) {
                                refill.add(candidate)
                            }
                        }
                        // The second pass continues from the reduced totals instead of starting
                        // over.
                        SelectionPacker.pack(platformSizes, usedSize, filter, selected, refill)
                    }
                    // Every eligible candidate ends up either picked or excluded as REMOVED or
                    // DIDNT_FIT, in that priority.
                    val picked = ArrayList<Candidate>()
                    for (candidate in eligible) {
                        if (selected.containsKey(candidate)) {
                            picked.add(candidate)
                            continue
                        }
                        // A removed game is reported as REMOVED even when the first pass never
                        // selected it.
                        if (removedIds.contains(candidate.game.info.id)) {
                            excludedItems.add(Candidate.copyWith(candidate, null, ExclusionReason.REMOVED, null, 23))
                            continue
                        }
                        // Anything left unselected and not removed did not fit the packer's
                        // limits.
                        excludedItems.add(Candidate.copyWith(candidate, null, ExclusionReason.DIDNT_FIT, null, 23))
                    }
                    // The exclusions are ordered by KeyComparator 20 wrapped in a ComparatorChain
                    // with mode 10.
                    val sortedExcluded = excludedItems.sortedWith(ComparatorChain(KeyComparator(20.toByte()), 10.toByte()))
                    val recommendations = RecommendationList(picked, sortedExcluded)
                    // The result is published only while the scope is active and the view model's
                    // filter is still the one used here. A newer filter causes the stale result to
                    // be dropped.
                    if (CoroutineHelpers.isActive(scope) && viewModel.filter == filter) {
                        // The UI state is updated with a compare-and-set retry loop, so concurrent
                        // updates to other fields are not lost.
                        val state = viewModel.uiState
                        // Each failed compare-and-set rereads the snapshot and rebuilds the copy
                        // from it.
                        while (true) {
                            val snapshot = state.getValue()
                            // copyDefault replaces only the recommendations in the snapshot, with
                            // the trailing mask value passed alongside the nulls.
                            if (state.compareAndSet(
                                    snapshot,
                                    HomeUiState.copyDefault(snapshot as HomeUiState, null, null, null, null, 0L, 0L, null, null, null, null, recommendations, null, null, null, false, 31743)
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
                return returnValue
            }
            else -> {
                // Kind 8 runs the TaskRunner's work on the runner's dispatcher and makes sure the
                // listener is removed from its owner when the work ends, whether it finished or
                // failed.
                val listener = this.extra as TaskListener?
                val owner = this.argument as ListenerOwner
                val runner = this.subject as TaskRunner
                // On a resumption a failure still removes the listener before it is rethrown.
                if (this.flag) {
                    if (!this.flag) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.listeners().remove(listener)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // When the holder has a TaskHandle, the handle is given a new job created from
                    // the runner's job source before the work starts.
                    val handle = (this.receiver as StateHolder).value as TaskHandle?
                    if (handle != null) {
                        handle.job = CoroutineHelpers.createJob(runner.jobSource)
                    }
                    // The try block covers the dispatch itself, so a failure thrown while starting
                    // the work also removes the listener.
                    try {
                        this.flag = true
                        val block = TaskBlock(runner, null)
                        // The current coroutine's job is passed into the inner block. This
                        // requires a non-null call context.
                        val job = ContextJobs.jobOf(this.callContext!!)
                        // A suspension here skips the listener removal below. That removal then
                        // happens in the resumption branch after the work completes.
                        if (CoroutineSupport.withContext(runner.dispatcher, InnerLambda(runner, block, job, null, 4.toByte()), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.listeners().remove(listener)
                        throw e
                    }
                }
                // The listener is removed once the work has completed without error, either
                // directly or after a resumption.
                owner.listeners().remove(listener)
                return returnValue
            }
        }
    }
}
