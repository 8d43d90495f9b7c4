package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.time.DurationUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.sync.Mutex
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel

/**
 * Several suspend lambda bodies sharing one class: [variant] picks the body,
 * [label] is the resume point of its state machine.
 */
class ForegroundNotificationJob : eh2, ej0 {

    /**
     * Starts at 0 on every fresh instance from o; each body sets it just before a suspending call,
     * so a resume lands in the branch that reloads exactly the fields spilled for that call. A
     * value no branch expects reaches the db0.n "resume before invoke" path.
     */
    var label: Byte = 0

    /**
     * Read by g, o and s alike, so one instance always stays in the same body; o passes the same
     * variant on, so a copy never switches bodies.
     */
    val variant: Byte
    /**
     * captured1 to captured3 hold both the values given at construction and the locals a body
     * spills across a suspension, so their meaning depends on variant and label.
     */
    var captured1: Any? = null
    var captured2: Any? = null
    /**
     * Never reassigned, so each variant keeps its main dependency here (node, Float, block, owner,
     * table names, Context) for the whole run.
     */
    val captured4: Any?
    var captured3: Any? = null

    /**
     * Sets all four captures at once; o uses it for variants 1 and 7, whose bodies read captured1
     * to captured3 as inputs rather than as spill slots.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        continuation: st?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
    }

    /**
     * Never runs s on this instance: o makes a new instance carrying the same captures, and s
     * starts it with Unit, so the label-0 branch always runs first on a clean copy.
     */
    override fun g(receiver: Any?, continuation: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                // The receiver must be an hv for every variant except 6, which expects a
                // FlowCollector; any other type fails with ClassCastException at the cast.
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
            1 -> {
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
            2 -> {
                val scope = receiver as hv
                (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
                return suspended
            }
            3 -> {
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
            4 -> {
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
            5 -> {
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                (o(continuation as st, collector) as ForegroundNotificationJob).s(unit)
                return suspended
            }
            else -> {
                val scope = receiver as hv
                return (o(continuation as st, scope) as ForegroundNotificationJob).s(unit)
            }
        }
    }

    /**
     * Copies only the construction-time captures, never spilled state or label, so the result
     * starts at label 0. Variants 0, 2, 4, 5 and 6 also put value into captured3, which their
     * label-0 branch reads as its scope or collector; variants 1, 3 and 7 drop value.
     */
    override fun o(completion: st, value: Any?): st {
        val held = captured4
        when (variant.toInt()) {
            0 -> {
                // Only the node in captured4 carries over; captured1 and captured2 start null and
                // are filled only as the drag loop spills into them.
                val job = ForegroundNotificationJob(held as c62?, completion, 0.toByte())
                job.captured3 = value
                return job
            }
            1 -> return ForegroundNotificationJob(
                captured1 as SharingStarted?,
                captured2 as ae0?,
                captured3 as ne2?,
                held as Float?,
                completion,
                1.toByte()
            )
            2 -> {
                // The (animatable, spec) constructor fixes variant 2 by itself, so no variant byte
                // is passed here.
                val job = ForegroundNotificationJob(captured2 as vd1?, held as ps0?, completion)
                job.captured3 = value
                return job
            }
            // The (holder, block) constructor fixes variant 3 and puts the holder into captured3,
            // which is why the receiver value is not kept for this body.
            3 -> return ForegroundNotificationJob(captured3 as qq1?, held as ej0?, completion)
            4 -> {
                // The AtomicReference fits the Serializable parameter of the third constructor
                // because AtomicReference implements Serializable.
                val job = ForegroundNotificationJob(
                    captured1 as aj0?,
                    captured2 as AtomicReference<*>?,
                    held as ej0?,
                    completion,
                    4.toByte()
                )
                job.captured3 = value
                return job
            }
            5 -> {
                val job = ForegroundNotificationJob(held as wn2?, completion, 5.toByte())
                job.captured3 = value
                return job
            }
            6 -> {
                // The IntArray also fits the Serializable parameter, since JVM arrays implement
                // Serializable.
                val job = ForegroundNotificationJob(
                    captured1 as cp2?,
                    captured2 as IntArray?,
                    held as Array<String>?,
                    completion,
                    6.toByte()
                )
                job.captured3 = value
                return job
            }
            else -> return ForegroundNotificationJob(
                captured1 as ListenableWorker?,
                captured2 as WorkSpec?,
                captured3 as nx2?,
                held as Context?,
                completion,
                7.toByte()
            )
        }
    }

    /**
     * Each branch first maps label to where it must continue, then runs until it either returns a
     * final value or hands COROUTINE_SUSPENDED back after a callee suspends.
     */
    override fun s(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val unit = Unit
                val node = captured4 as c62
                val suspended = COROUTINE_SUSPENDED
                lateinit var scope: hv
                lateinit var startedRef: hx1
                lateinit var dragScope: hv
                lateinit var eventRef: hx1
                lateinit var receiveScope: hv
                lateinit var receivedRef: hx1
                var received: Any? = null
                var state: Int
                // Maps the resume point to a loop state: labels 0 and 6 go to state 0 (await the
                // next event), 1 to state 1 (handle the received event), 2 to state 2 (start the
                // drag), 3 to state 3, or to 4 on cancellation, and 4 and 5 to state 0, or to 5 on
                // cancellation.
                when (label.toInt()) {
                    0 -> {
                        m21.I(result)
                        scope = captured3 as hv
                        state = 0
                    }
                    1 -> {
                        eventRef = captured2 as hx1
                        receivedRef = captured1 as hx1
                        receiveScope = captured3 as hv
                        m21.I(result)
                        received = result
                        state = 1
                    }
                    2 -> {
                        startedRef = captured1 as hx1
                        dragScope = captured3 as hv
                        m21.I(result)
                        state = 2
                    }
                    3 -> {
                        startedRef = captured1 as hx1
                        dragScope = captured3 as hv
                        state = try {
                            m21.I(result)
                            3
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    4, 5 -> {
                        scope = captured3 as hv
                        state = try {
                            m21.I(result)
                            0
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    6 -> {
                        scope = captured3 as hv
                        m21.I(result)
                        state = 0
                    }
                    else -> {
                        db0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop is left by break only after a call suspended, which leads to the
                // COROUTINE_SUSPENDED return below; the only normal finish is the return of Unit
                // once yx.z(currentScope) is false.
                l3@ while (true) {
                    lateinit var currentScope: hv
                    // step 0 means wait for the next item and step 1 means handle the one already
                    // received; both are reset on each pass of the outer loop.
                    var event: q60? = null
                    var step = 0
                    when (state) {
                        0 -> {
                            currentScope = scope
                            step = 0
                        }
                        1 -> {
                            event = received as q60?
                            step = 1
                        }
                        2 -> {
                            try {
                                // The drag runs inside node.W under MutatePriority.UserInput. A
                                // CancellationException raised while it is being started, or while
                                // resuming at label 3, leads to state 5, which calls V0 before the
                                // next event is awaited.
                                val dragLogic = u6(startedRef, node, null)
                                // Spilled before calling the mutator so that a resume at label 3
                                // can restore dragScope and startedRef from captured3 and
                                // captured1.
                                captured3 = dragScope
                                captured1 = startedRef
                                label = 3
                                val mutator = node.W
                                var scrollResult: Any? = mutator.g(
                                    MutatePriority.UserInput,
                                    i(dragLogic, mutator, null, 20.toByte()),
                                    this
                                )
                                // Any result other than COROUTINE_SUSPENDED is treated as Unit, so
                                // the next step does not depend on the value the mutator returned.
                                if (scrollResult !== suspended) {
                                    scrollResult = unit
                                }
                                if (scrollResult === suspended) {
                                    break@l3
                                }
                                state = 3
                                continue@l3
                            } catch (e: CancellationException) {
                                state = 4
                                continue@l3
                            }
                        }
                        3 -> {
                            currentScope = dragScope
                            try {
                                // The type of startedRef.f picks the follow-up: a p60 goes to X0
                                // and resumes at label 4, an m60 goes to V0 and resumes at label
                                // 5, and anything else returns straight to waiting for an event.
                                val started = startedRef.f
                                if (started is p60) {
                                    captured3 = currentScope
                                    // Labels 4 and 5 reload only the scope, so the hx1 reference
                                    // is dropped from captured1 before suspending.
                                    captured1 = null
                                    label = 4
                                    if (node.X0(started, this) === suspended) {
                                        break@l3
                                    }
                                    step = 0
                                } else if (started is m60) {
                                    captured3 = currentScope
                                    captured1 = null
                                    label = 5
                                    if (node.V0(this) === suspended) {
                                        break@l3
                                    }
                                    step = 0
                                } else {
                                    step = 0
                                }
                            } catch (e: CancellationException) {
                                // On cancellation the scope is carried into state 5, so V0 still
                                // runs before the loop waits again.
                                scope = currentScope
                                state = 5
                                continue@l3
                            }
                        }
                        // Reached only after a CancellationException while the drag was starting;
                        // it hands the drag scope to state 5 so the V0 step is not skipped.
                        4 -> {
                            scope = dragScope
                            state = 5
                            continue@l3
                        }
                        else -> {
                            // State 5 suspends at label 6; resuming there maps back to state 0, so
                            // the loop continues with the next event once V0 finishes.
                            captured3 = scope
                            captured1 = null
                            label = 6
                            if (node.V0(this) === suspended) {
                                break@l3
                            }
                            state = 0
                            continue@l3
                        }
                    }
                    // Alternates between receiving (step 0) and handling (step 1); it leaves only
                    // by break after a suspending call or by continuing the outer loop with a new
                    // state.
                    while (true) {
                        if (step != 0) {
                            // After a resume at label 1, eventRef and receivedRef are the same hx1
                            // object, because both were spilled from one eventRef. Storing the
                            // event and then reading receivedRef.f therefore reads that same
                            // event: an o60 goes on to W0 and then the drag, while a null or any
                            // other type returns to step 0.
                            eventRef.f = event
                            val pending = receivedRef.f
                            if (pending is o60) {
                                captured3 = receiveScope
                                captured1 = receivedRef
                                captured2 = null
                                label = 2
                                if (node.W0(pending, this) === suspended) {
                                    break
                                }
                                startedRef = receivedRef
                                dragScope = receiveScope
                                state = 2
                                continue@l3
                            }
                            currentScope = receiveScope
                            step = 0
                        } else {
                            // This check runs before every new receive, so the body finishes with
                            // Unit as soon as yx.z rejects the current scope.
                            if (!yx.z(currentScope)) {
                                return unit
                            }
                            // A fresh hx1 each round keeps one event from carrying into the next
                            // iteration.
                            eventRef = hx1()
                            val channel = node.z
                            // With no node.z channel, the event is taken as null; null is not an
                            // o60, so handling falls straight back to the yx.z check.
                            if (channel != null) {
                                captured3 = currentScope
                                captured1 = eventRef
                                captured2 = eventRef
                                label = 1
                                received = channel.k(this)
                                if (received === suspended) {
                                    break
                                }
                                receiveScope = currentScope
                                receivedRef = eventRef
                                state = 1
                                continue@l3
                            }
                            event = null
                            receiveScope = currentScope
                            receivedRef = eventRef
                            step = 1
                        }
                    }
                    break
                }
                return suspended
            }

            1 -> {
                val unit = Unit
                val flow = captured2 as ae0
                val target = captured3 as ne2
                val suspended = COROUTINE_SUSPENDED
                // Labels 1, 3 and 4 each resume after the final forwarding call, so they only
                // rethrow through m21.I and return Unit. Label 2 resumes after the Lazily wait and
                // falls through to the forwarding at label 3.
                val k = label.toInt()
                if (k != 0) {
                    if (k == 1) {
                        m21.I(result)
                        return unit
                    }
                    if (k != 2) {
                        if (k != 3 && k != 4) {
                            db0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        m21.I(result)
                        return unit
                    }
                    m21.I(result)
                } else {
                    m21.I(result)
                    val start = captured1 as SharingStarted
                    // SharingStarted.Eagerly forwards flow into target at once. Lazily first waits until target.g()
                    // yields an element that ue0 accepts. Any other start value combines the
                    // commands with target.g() before collecting.
                    if (start === SharingStarted.Eagerly) {
                        // Label 1 marks the Eagerly path, whose only suspending call is this
                        // forwarding.
                        label = 1
                        if (flow.a(target, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (start !== SharingStarted.Lazily) {
                        // The fallback path builds a command pipeline from start through ie2 and
                        // combines it with target.g() via vk, using context y90.f, the argument -2
                        // and BufferOverflow.SUSPEND, then wraps it in rw1 and he0 and two y4.r
                        // calls.
                        val source = target.g()
                        val commands = ie2(start, null)
                        val defaultCapacity = Channel.Factory
                        val context = y90.f
                        val overflow = BufferOverflow.SUSPEND
                        val commandFlow = vk(commands, source, context, -2, overflow)
                        val step = rw1(2, null, 1.toByte())
                        val distinct = y4.r(y4.r(he0(commandFlow, step, 4.toByte())))
                        val forward = u6(flow, target, captured4 as Float?, null, 4.toByte())
                        // Label 4 is set before the pipeline is collected, so a resume from that
                        // collection returns Unit through the completion branch.
                        label = 4
                        val latest = pe0(forward, null)
                        var collected: Any? = da1.F(vk(latest, distinct, context, -2, overflow), 0).a(rg1.f, this)
                        if (collected !== suspended) {
                            collected = unit
                        }
                        // The result of collecting has already been reduced to either Unit or
                        // COROUTINE_SUSPENDED, so this test only decides whether to suspend.
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazily waits on target.g() through hp2.z with a ue0 argument at label 2, so
                    // forwarding starts only after that call returns.
                    val source = target.g()
                    val awaitFirst = ue0(2, null)
                    label = 2
                    if (hp2.z(source, awaitFirst, this) === suspended) {
                        return suspended
                    }
                }
                // Shared by the Lazily path and the label-2 resume; a resume at label 3 finishes
                // with Unit.
                label = 3
                if (flow.a(target, this) === suspended) {
                    return suspended
                }
                return unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val k = label.toInt()
                // progress is created once and kept in captured1 across suspensions, so it keeps
                // its value between frames; it starts at 1.0f.
                val progress: ex1
                val scope: hv
                var state: Int
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            db0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        progress = captured1 as ex1
                        scope = captured3 as hv
                        m21.I(result)
                        state = 0
                    } else {
                        progress = captured1 as ex1
                        scope = captured3 as hv
                        m21.I(result)
                        state = 1
                    }
                } else {
                    m21.I(result)
                    scope = captured3 as hv
                    progress = ex1()
                    progress.f = 1.0f
                    state = 0
                }
                var outcome: Any? = null
                while (true) {
                    // State 1 checks progress after a frame action: any non-zero value runs
                    // another action, and only an exact 0.0f waits on the frame flow before
                    // running the next. Starting from 1.0f, the first pass always runs the action
                    // once before this check.
                    if (state != 0) {
                        if (progress.f != 0.0f) {
                            state = 0
                            continue
                        }
                        // The wait builds an l7 scope, an i22 flow over it and a t32 stage, then
                        // passes it to hp2.z with an os0 predicate at label 2; a resume at label 2
                        // returns to state 0.
                        val frameScope = l7(scope, 20.toByte())
                        val frames = i22(frameScope, null)
                        val frameFlow = t32(frames, 0.toByte())
                        val awaitPredicate = os0(2, null)
                        captured3 = scope
                        captured1 = progress
                        label = 2
                        if (hp2.z(frameFlow, awaitPredicate, this) !== suspended) {
                            state = 0
                            continue
                        }
                    } else {
                        // The v9 action gets the animatable, the spec, the shared progress object
                        // and the scope, so it can read and change progress.f between checks.
                        val animatable = captured2 as vd1
                        val spec = captured4 as ps0
                        val frameAction = v9(animatable, spec, progress, scope, 3.toByte())
                        captured3 = scope
                        captured1 = progress
                        label = 1
                        // If e().v(c3.a0) is non-null, db0.r() is called and the loop ends with a
                        // null outcome instead of running the frame action.
                        if (e().v(c3.a0) != null) {
                            db0.r()
                            break
                        }
                        if (u31.m(e()).a(frameAction, this) !== suspended) {
                            state = 1
                            continue
                        }
                    }
                    // The loop has no other exit, so apart from the db0.r path this body only ever
                    // returns COROUTINE_SUSPENDED and continues on resume.
                    outcome = suspended
                    break
                }
                return outcome
            }

            3 -> {
                val millis = DurationUnit.MILLISECONDS
                val suspended = COROUTINE_SUSPENDED
                val k = label.toInt()
                val mutex: Mutex
                lateinit var holder: qq1
                var fetched: Any? = null
                var classifier: TextClassifier? = null
                var awaitingCreate = false
                // Label 1 resumes after the mutex wait, label 2 after the classifier was created,
                // and label 3 after classification, whose result is returned unchanged.
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            if (k == 3) {
                                m21.I(result)
                                return result
                            }
                            db0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The mutex is still held at label 2, so a failure in the created value
                        // unlocks it before rethrowing.
                        mutex = captured1 as Mutex
                        try {
                            m21.I(result)
                            fetched = result
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                        // awaitingCreate marks that fetched holds a newly created classifier, so
                        // the reuse check below is skipped.
                        awaitingCreate = true
                    } else {
                        holder = captured2 as qq1
                        mutex = captured1 as Mutex
                        m21.I(result)
                    }
                } else {
                    m21.I(result)
                    holder = captured3 as qq1
                    // The same Mutex is saved in captured1 so each later label can unlock it; the
                    // holder goes to captured2 because label 1 still needs to read holder.f.
                    val lock = holder.e
                    mutex = lock
                    captured1 = mutex
                    captured2 = holder
                    label = 1
                    if (lock.f(this) === suspended) {
                        return suspended
                    }
                }
                if (!awaitingCreate) {
                    try {
                        classifier = holder.f
                        // A cached classifier is reused unless it is null or already destroyed, in
                        // which case a new one is requested.
                        if (classifier == null || classifier.isDestroyed) {
                            val context = e80.g
                            // Creation runs through u31.E with the duration s22.Z builds from 300
                            // and MILLISECONDS, and the r20 creator over the holder; captured2 is
                            // cleared because after creation only the mutex is still needed.
                            val timeout = s22.Z(300L, millis)
                            val create = r20(holder, null, 2.toByte())
                            captured1 = mutex
                            captured2 = null
                            label = 2
                            fetched = u31.E(yx.M(timeout), create, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            awaitingCreate = true
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                if (awaitingCreate) {
                    try {
                        // A null fetched value leaves the classifier null, and that null is passed
                        // to the classify step unchanged.
                        classifier = fetched as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The mutex is released before classifying, so only the lookup or creation of the
                // classifier runs under the lock.
                mutex.unlock(null)
                val context = e80.g
                // Classification gets its own duration of 200 milliseconds and the block from
                // captured4; its result, including null, is this body's return value.
                val timeout = s22.Z(200L, millis)
                val classify = unnamed.g(classifier, captured4 as ej0, null, 23.toByte())
                captured1 = null
                captured2 = null
                label = 3
                val outcome = u31.E(yx.M(timeout), classify, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }

            4 -> {
                // The slot holds at most the newest entry; each run swaps itself in and clears the
                // slot on the way out.
                val current = captured2 as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val k = label.toInt()
                val entry: r82
                var outcome: Any? = null
                var failure: Throwable? = null
                var resumed = false
                // Label 1 resumes after waiting for the replaced entry's job, and label 2 after
                // the block ran; a failure at label 2 is kept so the slot is still cleared.
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            entry = captured3 as r82
                            try {
                                m21.I(result)
                                outcome = result
                            } catch (e: Throwable) {
                                failure = e
                            }
                            resumed = true
                        } else {
                            db0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        entry = captured3 as r82
                        m21.I(result)
                    }
                } else {
                    m21.I(result)
                    val scope = captured3 as hv
                    // The new entry is built from the scope and from the aj0 in captured1, then
                    // replaces whatever entry was in the slot.
                    entry = r82(y4.x(scope.l()), (captured1 as aj0).k(scope))
                    val previous = current.getAndSet(entry) as r82?
                    if (previous != null) {
                        // When an older entry is replaced, its job gets f(null) and then N, so the
                        // block for the new entry runs only after that call returns.
                        val job = previous.a
                        captured3 = entry
                        label = 1
                        job.f(null)
                        val joined = job.N(this)
                        // The join result is first reduced to Unit or COROUTINE_SUSPENDED, so only
                        // a real suspension stops here.
                        if ((if (joined !== suspended) Unit else joined) === suspended) {
                            return suspended
                        }
                    }
                }
                if (!resumed) {
                    try {
                        val block = captured4 as ej0
                        val value = entry.b
                        captured3 = entry
                        label = 2
                        // The block receives entry.b; exceptions are caught into failure rather
                        // than thrown, so the slot clean-up below still runs.
                        outcome = block.g(value, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // Clear the slot only if it still holds this entry.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                // The clean-up loop ends once the slot is null or holds another entry: if a newer
                // call swapped in entry2 meanwhile, compareAndSet(entry, null) fails, get()
                // returns entry2, and entry2 stays. Any stored failure is rethrown only after that
                // step.
                if (failure != null) {
                    throw failure
                }
                return outcome
            }

            5 -> {
                // owner.g is set to null on each failure after a resume and when the loop ends
                // normally, so the owner does not keep this run marked as active.
                val owner = captured4 as wn2
                val suspended = COROUTINE_SUSPENDED
                val k = label.toInt()
                lateinit var scope: hv
                lateinit var target: j62
                lateinit var pendingOwner: wn2
                lateinit var resumedScope: hv
                var received: Any? = null
                var state: Int
                // Label 1 resumes with a value received from owner.f, and label 2 after
                // pendingOwner.c handled it.
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            db0.n("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = captured3 as hv
                        state = try {
                            m21.I(result)
                            0
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                    } else {
                        target = captured2 as j62
                        pendingOwner = captured1 as wn2
                        resumedScope = captured3 as hv
                        state = try {
                            m21.I(result)
                            received = result
                            1
                        } catch (e: Throwable) {
                            owner.g = null
                            throw e
                        }
                    }
                } else {
                    m21.I(result)
                    scope = captured3 as hv
                    state = 0
                }
                // Each iteration receives one item from the owner's channel and hands it with the
                // current target to c, and it stops only when y4.A(scope.l()) is false.
                try {
                    while (true) {
                        if (state != 0) {
                            // The received value must be an un2, or the cast fails and the catch
                            // below clears owner.g.
                            val update = received as un2
                            captured3 = resumedScope
                            captured1 = null
                            captured2 = null
                            label = 2
                            // captured1 and captured2 are cleared first because a resume at label
                            // 2 needs only the scope.
                            if (pendingOwner.c(target, update, this) !== suspended) {
                                scope = resumedScope
                                state = 0
                                continue
                            }
                        } else {
                            if (!y4.A(scope.l())) {
                                break
                            }
                            // owner.a is read again on every iteration, so a changed target takes
                            // effect from the next received item.
                            target = owner.a
                            val channel = owner.f
                            captured3 = scope
                            captured1 = owner
                            captured2 = target
                            label = 1
                            received = channel.k(this)
                            if (received !== suspended) {
                                resumedScope = scope
                                pendingOwner = owner
                                state = 1
                                continue
                            }
                        }
                        // Any call that suspended ends up here with label and captured fields
                        // already set for the resume.
                        return suspended
                    }
                } catch (e: Throwable) {
                    owner.g = null
                    throw e
                }
                owner.g = null
                return Unit
            }

            6 -> {
                // tableIds index the counters in tracker.h.b; captured4 holds the matching table
                // names used for the emitter.
                val tableIds = captured2 as IntArray
                val tracker = captured1 as cp2
                val suspended = COROUTINE_SUSPENDED
                val k = label.toInt()
                var failure: Throwable? = null
                lateinit var collector: FlowCollector<Any?>
                var synced: Any? = null
                var awaitSync = false
                // Label 1 resumes after sx2.C, label 2 after hv0.Y, and label 3 after the emitter
                // registration.
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            if (k != 3) {
                                db0.n("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            try {
                                // The result of the registration is checked, then db0.r() is
                                // called; whatever is thrown becomes failure, which leads to
                                // releasing the counts and rethrowing.
                                m21.I(result)
                                // Resuming at label 3 never finishes normally: even a normal
                                // result is turned into the KotlinNothingValueException db0.r
                                // throws. The per-table counts are released only on the failure
                                // path below, so an observer stays
                                // counted until its collection ends with an error or cancellation.
                                db0.r()
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } else {
                            collector = captured3 as FlowCollector<Any?>
                            m21.I(result)
                        }
                    } else {
                        collector = captured3 as FlowCollector<Any?>
                        m21.I(result)
                        synced = result
                        awaitSync = true
                    }
                } else {
                    m21.I(result)
                    collector = captured3 as FlowCollector<Any?>
                    // Count this observer on each table; the first one marks the tracker for a sync.
                    val counter = tracker.h
                    // The counter's ReentrantLock guards b, d and f, so registration and release
                    // cannot interleave their counts.
                    val lock: ReentrantLock = counter.a
                    lock.lock()
                    var needsSync = false
                    try {
                        var changed = false
                        for (tableId in tableIds) {
                            // The post-increment compares the old count: with tableIds [3, 3]
                            // starting at 0, the first pass goes 0 to 1 and sets d, the second
                            // goes 1 to 2 and sets nothing; a duplicate id is counted twice and
                            // later released twice.
                            if (counter.b[tableId]++ == 0L) {
                                counter.d = true
                                changed = true
                            }
                        }
                        // A sync is needed when this call took a table from 0 or when d or f was
                        // already set by earlier callers.
                        needsSync = changed || counter.d || counter.f
                    } finally {
                        lock.unlock()
                    }
                    // Without a needed sync, both sx2.C and the hv0.Y refresh are skipped and
                    // collection starts directly.
                    if (needsSync) {
                        val database = tracker.a
                        captured3 = collector
                        label = 1
                        synced = sx2.C(database, false, this)
                        if (synced === suspended) {
                            return suspended
                        }
                        awaitSync = true
                    }
                }
                // The value from sx2.C is used as the context for hv0.Y running the iy refresh
                // over the tracker.
                if (awaitSync) {
                    val context = synced as yu
                    val refresh = iy(tracker, null, 14.toByte())
                    captured3 = collector
                    label = 2
                    if (hv0.Y(context, refresh, this) === suspended) {
                        return suspended
                    }
                }
                // The try catches any failure from building the emitter or from observers.e; on
                // success the body returns COROUTINE_SUSPENDED whatever observers.e returned.
                val error: Throwable = failure ?: try {
                    val ref = hx1()
                    val observers = tracker.i
                    // The emitter gets a fresh hx1, the collector, the table names and the table
                    // ids, so it covers exactly the tables counted above.
                    val emitter = uk(ref, collector, captured4 as Array<String>, tableIds)
                    captured3 = null
                    label = 3
                    observers.e(emitter, this)
                    return suspended
                } catch (e: Throwable) {
                    e
                }
                // Release this observer's count on each table before rethrowing.
                val counter = tracker.h
                // The release mirrors the registration under the same lock: the post-decrement
                // compares the old count, so only a table going from 1 to 0 sets d.
                val lock: ReentrantLock = counter.a
                lock.lock()
                try {
                    var changed = false
                    for (tableId in tableIds) {
                        if (counter.b[tableId]-- == 1L) {
                            counter.d = true
                            changed = true
                        }
                    }
                    if (!changed && !counter.d) {
                        val pending = counter.f
                    }
                } finally {
                    lock.unlock()
                }
                // The original error is rethrown after the counts are released, so the caller sees
                // that failure unchanged.
                throw error
            }

            else -> {
                // The worker's class name comes from its WorkSpec and appears in both the failure
                // and the log message.
                val workerClassName = (captured2 as WorkSpec).workerClassName
                val worker = captured1 as ListenableWorker
                val suspended = COROUTINE_SUSPENDED
                // Label 1 resumes with the ForegroundInfo result, and label 2 after the
                // notification update, whose result is returned unchanged.
                val k = label.toInt()
                val info: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            m21.I(result)
                            return result
                        }
                        db0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m21.I(result)
                    info = result
                } else {
                    m21.I(result)
                    // foregroundInfoAsync is the worker's ListenableFuture; it is passed with the
                    // worker to qy2.a, and that result is what gets checked below.
                    val future = worker.foregroundInfoAsync
                    label = 1
                    info = qy2.a(future, worker, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // A null ForegroundInfo ends the body through db0.n with a message naming the
                // worker class, and null is returned.
                val foregroundInfo = info as ForegroundInfo?
                if (foregroundInfo == null) {
                    db0.n(kk1.k("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo"))
                    return null
                }
                val tag = mx2.a
                // The log line uses the tag from mx2.a and is written before the update is
                // scheduled.
                ic0.e().b(tag, "Updating notification for " + workerClassName)
                val updater = captured3 as nx2
                val context = captured4 as Context
                val workId: UUID = worker.id
                // The update q5 gets the updater, the worker's id, the ForegroundInfo and the
                // Context, and runs on updater.a.f, cast to SerialExecutor, through e71 and wr.B;
                // u31.e then waits on that future at label 2.
                val executor = updater.a.f as SerialExecutor
                val update = q5(updater, workId, foregroundInfo, context, 3.toByte())
                val future = wr.B(e71(executor, update, 0.toByte()))
                label = 2
                val outcome = u31.e(future, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    /**
     * Fixes variant 3: the holder goes to captured3, where the label-0 branch reads it, and the
     * classification block to captured4.
     */
    constructor(holder: qq1?, block: ej0?, continuation: st?) : super(2, continuation) {
        variant = 3.toByte()
        captured3 = holder
        captured4 = block
    }

    /**
     * Used for variants 0 and 5, which capture only one value; captured1 to captured3 start null.
     */
    constructor(captured4: Any?, continuation: st?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.captured4 = captured4
    }

    /**
     * Used for variants 4 and 6: captured3 is left null so o can put the receiver there.
     */
    constructor(
        captured1: Any?,
        captured2: Serializable?,
        captured4: Any?,
        continuation: st?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured4 = captured4
    }

    /**
     * Fixes variant 2: the animatable goes to captured2 and the spec to captured4, matching the
     * reads in the frame loop.
     */
    constructor(animatable: vd1?, spec: ps0?, continuation: st?) : super(2, continuation) {
        variant = 2.toByte()
        captured2 = animatable
        captured4 = spec
    }
}
