/*
 * Gathers top-level helpers for a downloads screen and the layers under it: infinite vector
 * values, boxing of primitive classes, a deadline queue served by a daemon watchdog thread,
 * coroutine builders and a context switch, enum-to-text mappings, Compose screens and small
 * comparison and bounds checks. enqueue and awaitNextTimeout share the heap in zc.h, using slot 1
 * as the next entry, and meet on zc.k: one calls signal, the other await. DownloadsScreen sorts
 * the state's items, builds button hints and, once a row is selected, a list of sheet actions
 * chosen by that record's state; it passes the hints and the list body to ScreenScaffold.
 * DownloadRecord.string reuses DownloadError.string, and throwUninitializedProperty trims its
 * trace with sanitizeStackTrace. The short functions near the end forward to these under other
 * names.
 */
@file:JvmName("DownloadUiKt")

package unnamed

import android.content.ClipData
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.View
import android.view.inputmethod.ExtractedText
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

/**
 * One value per arity with positive infinity in every component; the negative set below mirrors it
 * with negative infinity.
 */
val infinitePositive1D: ha =
    ha(Float.POSITIVE_INFINITY)

val infinitePositive2D: ia =
    ia(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val infinitePositive3D: ja =
    ja(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val infinitePositive4D: ka =
    ka(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

val infiniteNegative1D: ha =
    ha(Float.NEGATIVE_INFINITY)

val infiniteNegative2D: ia =
    ia(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val infiniteNegative3D: ja =
    ja(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

val infiniteNegative4D: ka =
    ka(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

/**
 * A single zero-length array can be shared by every caller, since it has no slots anyone could
 * write.
 */
val emptyStackTrace: Array<StackTraceElement> =
    emptyArray()

/**
 * Gets the Java class through ql.a() and swaps a primitive class for its wrapper, so Int::class
 * gives java.lang.Integer rather than int. The cast needs kClass to be a ql, or a
 * ClassCastException follows.
 */
fun getBoxedClass(kClass: KClass<Any>): Class<*> {
    val javaClass = (kClass as ql).a()
    if (javaClass.isPrimitive) {
        // The names are those Class.getName reports for the primitive types; a non-primitive
        // class, or a name that matches no branch, is returned unchanged.
        when (javaClass.name) {
            "double" -> return java.lang.Double::class.java
            "int" -> return java.lang.Integer::class.java
            "byte" -> return java.lang.Byte::class.java
            "char" -> return java.lang.Character::class.java
            "long" -> return java.lang.Long::class.java
            "void" -> return java.lang.Void::class.java
            "boolean" -> return java.lang.Boolean::class.java
            "float" -> return java.lang.Float::class.java
            "short" -> return java.lang.Short::class.java
        }
    }
    return javaClass
}

/**
 * Sets the deadline g from the timeout c and the deadline c(), then inserts this node into the
 * heap in zc.h, starting the watchdog thread on the first call.
 */
fun zc.enqueue() {
    // zc.i is created, and the "Okio Watchdog" thread started, only while zc.i is still null.
    if (zc.i == null) {
        zc.i = zc()
        val thread: Thread = yc("Okio Watchdog")
        // A daemon thread does not keep the JVM alive, so a program can exit while the watchdog
        // still waits.
        thread.isDaemon = true
        thread.start()
    }
    val nanoTime = System.nanoTime()
    val timeoutNanos = this.c
    val hasDeadline = this.a
    // With both set, the earlier one wins: c of 5,000,000 ns, now of 100 and c() of 2,000,100 give
    // min(5,000,000, 2,000,000) + 100 = 2,000,100.
    if (timeoutNanos != 0L && hasDeadline) {
        this.g = Math.min(timeoutNanos, this.c() - nanoTime) + nanoTime
    } else if (timeoutNanos != 0L) {
        this.g = nanoTime + timeoutNanos
    } else {
        // A node with neither a timeout nor a deadline must not be enqueued; the AssertionError is
        // thrown before the heap is touched.
        if (!hasDeadline) {
            throw AssertionError()
        }
        this.g = this.c()
    }

    // Insert the node into the timeout heap, growing its backing array when full.
    val heap = zc.h
    // Entries start at index 1, which is the slot awaitNextTimeout reads. The new size is
    // therefore also the index the node gets.
    val size = heap.f + 1
    heap.f = size
    val nodes = heap.g as Array<zc?>
    // The array grows once the new index would equal its length. With length 8 and f at 7, size
    // becomes 8, the array becomes 16 long, and the node goes at index 8.
    if (size == nodes.size) {
        val grown = arrayOfNulls<zc>(size * 2)
        // copyInto keeps every existing entry at its old index, so slot 1 still holds the earliest
        // node.
        nodes.copyInto(grown)
        heap.g = grown
    }
    heap.m(size, this)
    // When this.f is 1 after the call to heap.m, signalling zc.k lets a thread blocked in
    // awaitNextTimeout's zc.k.await re-read slot 1 and its wait time.
    if (this.f == 1) {
        zc.k.signal()
    }
}

/**
 * Joins scope and context through y4.F, picks the coroutine object by start mode, starts it with
 * l0 and returns it at once without waiting for block.
 */
fun createDeferredValue(scope: hv, context: yu = y90.f, start: kotlinx.coroutines.CoroutineStart = CoroutineStart.DEFAULT, block: ej0): ce2 {
    val newContext = y4.F(scope, context)
    // Only a LAZY start gets g41, which is also handed block; every other start mode gets ce2 with
    // true.
    val coroutine: ce2 = if (start == CoroutineStart.LAZY) {
        g41(newContext, block)
    } else {
        ce2(newContext, true)
    }
    coroutine.l0(start, coroutine, block)
    return coroutine
}

/**
 * Runs the block iy builds from flow in scope, with the default context and start; the returned
 * ce2 is the only handle on it.
 */
fun launchIn(flow: ae0, scope: hv): ce2 =
    createDeferredValue(scope, block = iy(flow, null, 1.toByte()))

/**
 * Ranks states by ordinal. Given the labels StatusBadge uses, ascending order is Downloading 0,
 * Queued 1, Paused 2, Problem 3, Done 4. An ordinal past 4 throws, so a new enum constant needs a
 * branch here.
 */
val DownloadState.downloadPriority: Int
    get() = when (ordinal) {
        0 -> 1
        1 -> 0
        2 -> 2
        3 -> 4
        4 -> 3
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Packs two chars as the first times 128 plus the second: "AB" at 0 gives (65 shl 7) + 66 = 8386.
 * index + 1 must be inside text; pairs stay distinct only while the second char is below 128.
 */
fun charPairToInt(text: String, index: Int): Int =
    (text[index].code shl 7) + text[index + 1].code

/**
 * One message per error ordinal; as with downloadPriority, a new constant throws until it gets a
 * branch.
 */
val DownloadError.string: String
    get() = when (ordinal) {
        0 -> "Waiting for Wi-Fi"
        1 -> "Not enough free space"
        2 -> "Can't reach ROM folder"
        3 -> "Signed out; sign in again"
        4 -> "Waiting for server"
        5 -> "File changed on server; restarting"
        6 -> "File missing on server"
        7 -> "Account not permitted"
        8 -> "Waiting until game ends"
        9 -> "Download failed"
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Drops every stack frame up to and including the last one of [className].
 */
fun sanitizeStackTrace(error: RuntimeException, className: String) {
    val stackTrace = error.stackTrace
    val length = stackTrace.size
    var lastIndex = -1
    // The loop does not stop at the first match, so lastIndex ends on the last frame of className,
    // or -1 when none match.
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            lastIndex = index
        }
    }
    // The step turns the last match into the first frame kept. Frames [A, B, A, C] with className
    // A give 2, then 3, and keep [C]; with no match, -1 becomes 0 and the whole trace stays.
    lastIndex++
    error.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex, length)
}

/**
 * Builds the status line under a row or sheet title from the state ordinal, the optional error and
 * the byte counts in record.
 */
val DownloadRecord.string: String
    get() {
        val error = this.error
        val record = this.record
        val downloaded = record.bytesDownloaded
        val total = record.totalBytes
        return when (state.ordinal) {
            // In ordinal 0 an error takes precedence over progress; a positive bytesDownloaded
            // means earlier data exists, so the text says it resumes instead of waiting.
            0 -> if (error != null) {
                error.string
            } else if (downloaded > 0L) {
                "Picks up where it left off"
            } else {
                "Waiting in queue"
            }
            // Both counts go through k03.I; when totalBytes is 0 or less the size is unknown, and
            // plain "Downloading" avoids showing a total of zero.
            1 -> if (total > 0L) {
                "${k03.I(downloaded)} of ${k03.I(total)}"
            } else {
                "Downloading"
            }
            2 -> "Paused"
            3 -> "On Clamshell's Home"
            // Ordinal 4 shows the error's own message when there is one, otherwise generic text.
            4 -> if (error != null) error.string else "Something went wrong"
            else -> throw NoWhenBranchMatchedException()
        }
    }

/**
 * Builds mo with the lateinit message, then removes every frame of the class enclosing the
 * anonymous object. For a top-level function that is this file's class, so the trace begins at the
 * caller.
 */
fun throwUninitializedProperty(propertyName: String) {
    val error = mo("lateinit property $propertyName has not been initialized")
    sanitizeStackTrace(error, object {}.javaClass.enclosingClass.name)
    throw error
}

/**
 * Formats value as hexadecimal without leading zeros. 0x1A fills the chars "0000001A", start stops
 * at 6, and the result is "1A".
 */
fun toCompactHex(value: Int): String {
    // The early return is needed because for 0 the loop would strip all eight digits and leave
    // nothing.
    if (value == 0) {
        return "0"
    }
    val digits = y4.a
    // Each nibble is masked with 0xf after the shift, so a negative value still gives eight valid
    // indexes into y4.a and prints all eight digits.
    val chars = charArrayOf(
        digits[(value shr 28) and 0xf],
        digits[(value shr 24) and 0xf],
        digits[(value shr 20) and 0xf],
        digits[(value shr 16) and 0xf],
        digits[(value shr 12) and 0xf],
        digits[(value shr 8) and 0xf],
        digits[(value shr 4) and 0xf],
        digits[value and 0xf]
    )
    var start = 0
    while (start < 8 && chars[start] == '0') {
        start++
    }
    s22.v(start, 8, 8)
    return String(chars, start, 8 - start)
}

/**
 * Works out the target context from the continuation's current one and context. It then runs block
 * on one of three paths and returns either its result or COROUTINE_SUSPENDED.
 */
fun runWithContext(context: yu, block: ej0, continuation: st): Any? {
    val oldContext = continuation.e()
    // The result of context.z decides how the contexts combine: oldContext.o(context) when it is
    // false, y4.u otherwise. y4.t then receives the combined context before any path runs.
    val newContext: yu = if (!(context.z(zn(11.toByte()), false) as Boolean)) {
        oldContext.o(context)
    } else {
        y4.u(oldContext, context, false)
    }
    y4.t(newContext)
    val result: Any?
    if (newContext === oldContext) {
        val coroutine = h52(continuation, newContext)
        result = u31.B(coroutine, true, coroutine, block)
    } else {
        val key = c3.J
        // Contexts whose c3.J elements differ, by areEqual and so with two absent elements
        // counting as equal, take the v20 path; equal ones fall through to zq2.
        if (!areEqual(newContext.v(key), oldContext.v(key))) {
            val coroutine = v20(continuation, newContext)
            try {
                yx.F(sx2.F(sx2.w(coroutine, coroutine, block)), Unit)
            } catch (e: Throwable) {
                // A t20 is swapped for its f before it goes to coroutine.h and is rethrown, so the
                // caller sees that value rather than the wrapper.
                var cause = e
                if (cause is t20) {
                    cause = cause.f
                }
                coroutine.h(yy1(cause))
                throw cause
            }
            // Either take the already available result or mark the coroutine as suspended.
            do {
                // The int at v20.j decides the outcome. 2 means block already finished, and its
                // result is returned, a lo being unwrapped and its a thrown. Any other nonzero
                // value is an error. If the swap from 0 to 1 fails because the value changed, the
                // loop reads it again.
                val unsafe = dc.a
                val offset = v20.j
                val decision = unsafe.getIntVolatile(coroutine, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val value = wr.U(coroutine.Q())
                        if (value is lo) {
                            throw value.a
                        }
                        return value
                    }
                    error("Already suspended")
                }
            } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1))
            return COROUTINE_SUSPENDED
        }
        val coroutine = zq2(continuation, newContext)
        val coroutineContext = coroutine.h
        // The value sx2.Y returns is handed back to sx2.R in the finally block, so the two calls
        // stay paired even when block throws.
        val oldState = sx2.Y(coroutineContext, null)
        try {
            result = u31.B(coroutine, true, coroutine, block)
        } finally {
            sx2.R(coroutineContext, oldState)
        }
    }
    return result
}

/**
 * Each parameter gets a three-bit slot in dirty, taken from changed when the caller filled it,
 * otherwise set to a changed or unchanged bit by the composer's f, g or h. Bits 4, 8 and 16 of
 * defaults select the defaults null, true and null for subtitle, enabled and footer. If no
 * ScreenHost is provided, a stored one is used, and the content is shown with it.
 */
fun ScreenScaffold(
    titles: List<*>,
    hints: List<*>,
    subtitle: String?,
    enabled: Boolean,
    footer: ej0?,
    content: ip,
    composer: xj0,
    changed: Int,
    defaults: Int
) {
    var enabledValue = enabled
    composer.W(-2114222481)
    // titles takes bits 1 to 3 (4 when changed, 2 when not), hints bits 4 to 6 (32 or 16);
    // subtitle, enabled and footer follow at 128/256, 1024/2048 and 8192/16384.
    val dirtyBase = (if ((changed and 6) == 0) (if (composer.f(titles)) 4 else 2) or changed else changed) or
        (if (if ((changed and 0x40) == 0) composer.f(hints) else composer.h(hints)) 32 else 16)
    val subtitleDefault = defaults and 4
    var dirty: Int
    var subtitleValue: String?
    if (subtitleDefault != 0) {
        dirty = dirtyBase or 0x180
        subtitleValue = subtitle
    } else {
        subtitleValue = subtitle
        dirty = dirtyBase or (if (composer.f(subtitle)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(enabledValue)) 2048 else 1024)
    }
    val footerDefault = defaults and 0x10
    var footerValue: ej0?
    if (footerDefault != 0) {
        dirty = dirty or 0x6000
        footerValue = footer
    } else {
        footerValue = footer
        dirty = dirty or (if (composer.h(footer)) 16384 else 8192)
    }
    // The mask 0x12493 picks bit 0 and the unchanged bit of each slot; the test is false only when
    // all of 2, 16, 128, 1024, 8192 and 65536, together 0x12492, are set and bit 0 is clear.
    // composer.N decides with that, and a false result goes to composer.Q.
    if (composer.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (subtitleDefault != 0) {
            // The defaults are applied only inside the branch that runs, so a skipped pass hands
            // the incoming values to the restart object unchanged.
            subtitleValue = null
        }
        if (enabledDefault != 0) {
            enabledValue = true
        }
        if (footerDefault != 0) {
            footerValue = null
        }
        val colors = composer.j(LocalAppColors) as AppColors
        val scale = composer.j(LocalUiScale) as UiScale
        val hostLocal = LocalScreenHost
        var host = composer.j(hostLocal) as ScreenHost?
        if (host == null) {
            composer.V(-248262111)
            val hostChanged = composer.g(false)
            var remembered = composer.K()
            // The value from composer.K is reused unless it is Composer.Empty; only then is a new
            // ScreenHost built and given to composer.f0.
            if (hostChanged || remembered === Composer.Empty) {
                remembered = ScreenHost()
                composer.f0(remembered)
            }
            host = remembered as ScreenHost
        } else {
            composer.V(-248262886)
        }
        composer.p(false)
        val scrollState = gv0.F(composer)
        y4.c(
            hostLocal.a(host),
            gv0.E(
                408021807,
                ScreenScaffoldContent(colors, scale, enabledValue, scrollState, subtitleValue, titles, hints, footerValue, content),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        // composer.r may return null; when it does not, its d gets a restart object holding the
        // resolved values and the original changed and defaults.
        scope.d = ScreenScaffoldRestart(titles, hints, subtitleValue, enabledValue, footerValue, content, changed, defaults)
    }
}

fun springSpec(target: Float): y9 =
    y9(target, k03.Q, 0.01f, 8)

/**
 * The modifier slot is always marked 0x30, so it never counts as changed. The body lays out ib1.b,
 * not modifier, padded by 16 and 4 times the scale (24 and 6 at a scale of 1.5).
 */
fun SectionLabel(text: String, modifier: lb1?, composer: xj0, changed: Int) {
    composer.W(-1033637155)
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed) or 0x30
    val usedModifier: lb1?
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(LocalAppColors) as AppColors
        val scale = composer.j(LocalUiScale) as UiScale
        val color = colors.mutedText
        val fontSize = scale.sp(16.0f)
        val factor = scale.scale
        val base = ib1.b
        ul2.b(
            text, y4.H(base, 16.0f * factor, 4.0f * factor), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, dirty and 0xe, 0, 262120
        )
        usedModifier = base
    } else {
        composer.Q()
        usedModifier = modifier
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = SectionLabelRestart(text, usedModifier, changed)
    }
}

/**
 * Stores the selected record and a focus object through composer.K and f0, then sorts the items
 * and builds the hints. An Options hint appears when any item exists, Pause/Resume all when active
 * items exist, and Back always. Everything goes to ScreenScaffold. While a record is selected, the
 * sheet shows the actions its state allows, each wrapped so choosing it also clears the selection.
 */
fun DownloadsScreen(state: DownloadsUiState, viewModel: DownloadsViewModel, composer: xj0, changed: Int) {
    val items = state.items
    composer.W(1285722524)
    // changed is OR-ed in whole; state uses composer.f, 4 or 2, and viewModel composer.h, 32 or
    // 16.
    val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(viewModel)) 32 else 16)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = Composer.Empty
        var rememberedSelection = composer.K()
        if (rememberedSelection === empty) {
            rememberedSelection = d31.v(null)
            composer.f0(rememberedSelection)
        }
        val selectedItem = rememberedSelection as vd1
        var rememberedFocus = composer.K()
        if (rememberedFocus === empty) {
            rememberedFocus = hg0()
            composer.f0(rememberedFocus)
        }
        val focusRequester = rememberedFocus as hg0
        val selector = pg0(14.toByte())
        val sortedItems = pm.D0(items, dw(selector, 7.toByte()))
        val compactLayout = da1.e0(composer)
        val noSortedItems: Boolean = sortedItems.isEmpty()
        var rememberedEffect = composer.K()
        if (rememberedEffect === empty) {
            rememberedEffect = au(focusRequester, null, 2.toByte())
            composer.f0(rememberedEffect)
        }
        s22.f(rememberedEffect as ej0, composer, noSortedItems)
        val noActive = state.activeItems.isEmpty()
        val hasActive = !noActive
        val titles = s22.K(arrayOf("RomM", "Downloads"))
        composer.V(-1371218935)
        val hints = s22.A()
        if (!sortedItems.isEmpty()) {
            hints.add(ButtonHint("Options", 0))
        }
        var pauseLabel = "Pause all"
        if (!noActive) {
            composer.V(-981644008)
            val label = if (state.allPaused) "Resume all" else "Pause all"
            // When the viewModel slot already reads 32 the check stops before composer.h, and the
            // reference is rebuilt only on a change or when nothing is stored.
            val viewModelChanged = (dirty and 0x70) == 32 || composer.h(viewModel)
            var action = composer.K()
            if (viewModelChanged || action === empty) {
                val reference = f4(0, viewModel, DownloadsViewModel::class.java, "togglePauseAll", "togglePauseAll()V", 0, 5.toByte())
                composer.f0(reference)
                action = reference
            }
            hints.add(ButtonHint(HintIcon.Menu, label, null, null, action as pi0))
        } else {
            composer.V(-366107645)
        }
        composer.p(false)
        val viewModelBits = dirty and 0x70
        val backChanged = viewModelBits == 32 || composer.h(viewModel)
        var backAction = composer.K()
        if (backChanged || backAction === empty) {
            backAction = DownloadsAction(viewModel, 0.toByte())
            composer.f0(backAction)
        }
        hints.add(ButtonHint(HintIcon.Back, "Back", null, null, backAction as pi0))
        val builtHints = s22.s(hints)
        composer.p(false)
        // The scaffold subtitle shows the network rule the state holds: "Wi-Fi only" or "Any
        // network".
        val networkLabel = if (state.wifiOnly) "Wi-Fi only" else "Any network"
        val footer: ip?
        if (!sortedItems.isEmpty()) {
            composer.V(442321062)
            footer = gv0.E(-190035627, DownloadsFooter(hasActive, viewModel, state), composer)
            composer.p(false)
        } else {
            composer.V(444264513)
            composer.p(false)
            footer = null
        }
        // changed 196614 is 0x30006, which fills the titles slot with 6 so ScreenScaffold skips
        // its own titles check. Defaults 8 makes it replace the false passed for enabled with
        // true.
        ScreenScaffold(
            titles,
            builtHints,
            networkLabel,
            false,
            footer,
            gv0.E(-1650473141, DownloadsList(sortedItems, compactLayout, focusRequester, hasActive, viewModel, selectedItem, builtHints), composer),
            composer,
            196614,
            8
        )
        val selected = selectedItem.value as DownloadRecord?
        if (selected != null) {
            val record = selected.record
            composer.V(445736177)
            composer.V(-1371093899)
            val actions = s22.A()
            // Ordinal 0 offers "Try now" only when nextRetryAt is set; 1 offers Pause/Resume all;
            // 2 and 4 offer a retry of this record; 3 adds nothing here.
            when (selected.state.ordinal) {
                0 -> {
                    composer.V(920090806)
                    if (record.nextRetryAt != null) {
                        composer.V(920091767)
                        val retryChanged = viewModelBits == 32 || composer.h(viewModel)
                        var retryNow = composer.K()
                        if (retryChanged || retryNow === empty) {
                            retryNow = DownloadsAction(viewModel, 2.toByte())
                            composer.f0(retryNow)
                        }
                        actions.add(SheetAction("Try now", "Checks again instead of waiting", retryNow as pi0))
                    } else {
                        composer.V(-1541851335)
                    }
                    composer.p(false)
                    composer.p(false)
                }
                1 -> {
                    composer.V(920095749)
                    val label = if (state.allPaused) "Resume all" else "Pause all"
                    val toggleChanged = viewModelBits == 32 || composer.h(viewModel)
                    var toggle = composer.K()
                    if (toggleChanged || toggle === empty) {
                        val reference = f4(0, viewModel, DownloadsViewModel::class.java, "togglePauseAll", "togglePauseAll()V", 0, 6.toByte())
                        composer.f0(reference)
                        toggle = reference
                    }
                    actions.add(SheetAction(label, null, toggle as pi0))
                    composer.p(false)
                }
                2, 4 -> {
                    composer.V(920087711)
                    val retryChanged = (viewModelBits == 32 || composer.h(viewModel)) or composer.h(selected)
                    var retry = composer.K()
                    if (retryChanged || retry === empty) {
                        retry = DownloadItemAction(viewModel, selected, 0.toByte())
                        composer.f0(retry)
                    }
                    actions.add(SheetAction("Try again", null, retry as pi0))
                    composer.p(false)
                }
                3 -> {
                    composer.V(920099853)
                    composer.p(false)
                }
                else -> {
                    composer.V(920085545)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // A downloading record already got the toggle in its own case, so this adds it only
            // for other states, and only while active items exist.
            if (!noActive && selected.state != DownloadState.DOWNLOADING) {
                composer.V(-1541584611)
                if (state.allPaused) {
                    pauseLabel = "Resume all"
                }
                val toggleChanged = viewModelBits == 32 || composer.h(viewModel)
                var toggle = composer.K()
                if (toggleChanged || toggle === empty) {
                    toggle = f4(0, viewModel, DownloadsViewModel::class.java, "togglePauseAll", "togglePauseAll()V", 0, 7.toByte())
                    composer.f0(toggle)
                }
                actions.add(SheetAction(pauseLabel, null, toggle as pi0))
                composer.p(false)
            } else {
                composer.V(-1541465447)
                composer.p(false)
            }
            val done = DownloadState.DONE
            // "Clear finished" looks at all items, not just the selected one, so it can appear
            // under any selected record.
            if (items.any { it.state == done }) {
                composer.V(-1541397030)
                val clearChanged = viewModelBits == 32 || composer.h(viewModel)
                var clear = composer.K()
                if (clearChanged || clear === empty) {
                    clear = f4(0, viewModel, DownloadsViewModel::class.java, "clearFinished", "clearFinished()V", 0, 8.toByte())
                    composer.f0(clear)
                }
                actions.add(SheetAction("Clear finished", null, clear as pi0))
                composer.p(false)
            } else {
                composer.V(-1541305735)
                composer.p(false)
            }
            // Every record not yet DONE can be cancelled from the sheet.
            if (selected.state != done) {
                composer.V(-1541201575)
                val viewModelChanged = viewModelBits == 32 || composer.h(viewModel)
                val cancelChanged = composer.h(selected) or viewModelChanged
                var cancel = composer.K()
                if (cancelChanged || cancel === empty) {
                    cancel = DownloadItemAction(viewModel, selected, 1.toByte())
                    composer.f0(cancel)
                }
                actions.add(SheetAction("Cancel download", "Removes it from the queue", cancel as pi0))
                composer.p(false)
            } else {
                composer.V(-1541078567)
                composer.p(false)
            }
            val builtActions = s22.s(actions)
            composer.p(false)
            val title = record.title
            composer.V(-1371054470)

            // Wrap each action so that choosing it also closes the sheet.
            val sheetActions = ArrayList<SheetAction>(qm.f0(builtActions, 10))
            val iterator = builtActions.listIterator(0)
            while (iterator.hasNext()) {
                val action = iterator.next() as SheetAction
                val actionChanged = composer.h(action)
                var onClick = composer.K()
                if (actionChanged || onClick === empty) {
                    onClick = y3(action, selectedItem, 17.toByte())
                    composer.f0(onClick)
                }
                sheetActions.add(SheetAction(action.label, action.description, onClick as pi0))
            }
            composer.p(false)
            // The dismiss action is built from selectedItem only, so it is created once and kept
            // while anything is stored.
            var dismiss = composer.K()
            if (dismiss === empty) {
                dismiss = d9(selectedItem, 5.toByte())
                composer.f0(dismiss)
            }
            // The sheet's subtitle is the same status line the record's string extension builds
            // for the row.
            ActionSheet(title, sheetActions, dismiss as pi0, selected.string, composer, 384)
            composer.p(false)
        } else {
            composer.V(445736176)
            composer.p(false)
        }
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = b5(6.toByte(), changed, state, viewModel)
    }
}

/**
 * Draws a box holding a column with the title and an optional subtitle, using colors chosen by the
 * destructive and selected flags. Defaults bits 2, 4 and 8 make subtitle null and both flags
 * false. The box and column nodes are emitted by hand through composer calls and closed in reverse
 * order.
 */
fun OptionRow(
    title: String,
    subtitle: String?,
    selected: Boolean,
    destructive: Boolean,
    modifier: lb1?,
    composer: xj0,
    changed: Int,
    defaults: Int
) {
    var selectedValue = selected
    var destructiveValue = destructive
    composer.W(-355762303)
    var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    val subtitleDefault = defaults and 2
    var subtitleValue = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(selectedValue)) 256 else 128)
    }
    val destructiveDefault = defaults and 8
    if (destructiveDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(destructiveValue)) 2048 else 1024)
    }
    // 0x36000 marks the remaining slots, modifier among them, as fixed, so only the first four
    // parameters can cause a recomposition.
    val dirtyAll = dirty or 0x36000
    val usedModifier: lb1?
    if (composer.N(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
        if (subtitleDefault != 0) {
            subtitleValue = null
        }
        if (selectedDefault != 0) {
            selectedValue = false
        }
        if (destructiveDefault != 0) {
            destructiveValue = false
        }
        val colors = composer.j(LocalAppColors) as AppColors
        val scale = composer.j(LocalUiScale) as UiScale
        val shape = c32.a(su1.c)
        // Destructive takes precedence over selected: a row with both flags gets danger at 0.14
        // for the fill and danger for the text.
        val background = if (destructiveValue) xm.b(colors.danger, 0.14f) else if (selectedValue) colors.selectedSurface else colors.surface
        val textColor = if (destructiveValue) colors.danger else if (selectedValue) colors.accent else colors.onSurface
        val borderColor = if (destructiveValue) xm.b(colors.danger, 0.35f) else colors.outline
        val fillWidth = va2.a
        val factor = scale.scale
        val inset = 4.0f * factor
        // The inset is 4 times the scale and the other value 6 times the scale plus the inset, so
        // a scale of 2 gives 8 and 20.
        val filled = s22.p(o21.H(y4.K(fillWidth, 0.0f, inset, 0.0f, 6.0f * factor + inset, 5), shape, composer), background, shape)
        val border = md2(borderColor)
        val bordered = gv0.i(filled.c(jg(1.0f, border, shape)), shape)
        val base = ib1.b
        val padded = y4.G(bordered.c(base), 14.0f * factor)
        val boxPolicy = xg.c(c3.g, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = sx2.N(composer, padded)
        composer.Y()
        val inserting = composer.S
        val factory = wz0.U
        // composer.S chooses between creating the node with factory and composer.i0. Either way
        // the same setters then run, in the same order.
        if (inserting) {
            composer.k(factory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = c3.C
        y11.y(setMeasurePolicy, composer, boxPolicy)
        val setLocals = c3.B
        y11.y(setLocals, composer, boxLocals)
        val setKeyHash = c3.D
        y11.y(setKeyHash, composer, boxKeyHash)
        y11.w(composer)
        val setModifier = c3.A
        y11.y(setModifier, composer, boxModifier)
        val columnPolicy = nn.a(nb(4.0f * factor, db0(1.toByte())), c3.r, composer, 0)
        val columnKeyHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = sx2.N(composer, base)
        composer.Y()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.i0()
        }
        y11.y(setMeasurePolicy, composer, columnPolicy)
        y11.y(setLocals, composer, columnLocals)
        kk1.r(columnKeyHash, composer, setKeyHash, composer)
        y11.y(setModifier, composer, columnModifier)
        // The title text gets the title's dirty slot (dirtyAll and 0xe) with 0x180000 added.
        ul2.b(
            title, null, textColor, scale.sp(21.0f), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            (dirtyAll and 0xe) or 0x180000, 0, 262058
        )
        // Each branch opens its own group key, so rows with and without a subtitle do not share
        // stored state.
        if (subtitleValue == null) {
            composer.V(-1638873616)
            composer.p(false)
        } else {
            composer.V(-1638873615)
            ul2.b(
                subtitleValue, null, if (destructiveValue) colors.onSurface else colors.mutedText, scale.sp(16.0f), null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122
            )
            composer.p(false)
        }
        // The first p(true) closes the column and the second the box, in the reverse of the order
        // they were opened.
        composer.p(true)
        composer.p(true)
        usedModifier = base
    } else {
        composer.Q()
        usedModifier = modifier
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = OptionRowRestart(title, subtitleValue, selectedValue, destructiveValue, usedModifier, changed, defaults)
    }
}

/**
 * Builds dirty from all five parameters, then draws a clickable surface filled out from modifier,
 * with a minimum height from the scale, and DownloadRowContent inside.
 */
fun DownloadRow(
    item: DownloadRecord,
    focused: Boolean,
    modifier: lb1,
    onOptions: pi0,
    onClick: pi0,
    composer: xj0,
    changed: Int
) {
    composer.W(-439331338)
    val dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(focused)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128) or (if (composer.h(onOptions)) 2048 else 1024) or
        (if (composer.h(onClick)) 16384 else 8192)
    // 0x2493 picks bit 0 and the unchanged bits of the five slots; 9362 is 0x2492, meaning all
    // five are unchanged.
    if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = composer.j(LocalAppColors) as AppColors
        val scale = composer.j(LocalUiScale) as UiScale
        val shape = c32.a(su1.c)
        val filled = modifier.c(va2.a)
        val minHeight = scale.scale * 64.0f
        // (dirty shr 12) and 0xe moves onClick's slot to the first position for yx.b, whose first
        // argument is onClick: a change bit 16384 becomes 4.
        yx.b(
            onClick, va2.c(filled, (o21.i(y50(minHeight), y50(64.0f)) as y50).f, Float.NaN), shape, 1.0f, null, true, true,
            null, null, gv0.E(1137957884, DownloadRowContent(colors, scale, focused, item, onOptions, onClick), composer),
            composer, ((dirty shr 12) and 0xe) or 0x6c30000, 1612
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = DispatchedAction(item, focused, modifier, onOptions, onClick, changed, 0.toByte())
    }
}

/**
 * Picks a fill, a text color and a label from the state ordinal. A focused badge uses colors
 * derived from the accent for both fill and text, whatever the state. The state slot compares the
 * ordinal through composer.d.
 */
fun StatusBadge(state: DownloadState, focused: Boolean, composer: xj0, changed: Int) {
    composer.W(478363831)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.d(state.ordinal)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(focused)) 32 else 16)
    }
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.j(LocalAppColors) as AppColors
        val scale = composer.j(LocalUiScale) as UiScale
        val style: dp2 = when (state.ordinal) {
            0 -> dp2(xm(xm.b(colors.info, 0.18f)), xm(colors.info), "Queued")
            1 -> dp2(xm(xm.b(colors.accent, 0.18f)), xm(colors.accent), "Downloading")
            2 -> dp2(xm(colors.selectedSurface), xm(colors.mutedText), "Paused")
            3 -> {
                val success = successColor
                dp2(xm(xm.b(success, 0.16f)), xm(success), "Done")
            }
            4 -> dp2(xm(xm.b(colors.danger, 0.18f)), xm(colors.danger), "Problem")
            else -> throw NoWhenBranchMatchedException()
        }
        val background = (style.f as xm).a
        val foreground = (style.g as xm).a
        val label = style.h as String
        val shape = c32.a(6.0f)
        // A focused badge gets wr.O(accent) at 0.2 for its fill, in place of the state color.
        val badge = s22.p(gv0.i(ib1.b, shape), if (focused) xm.b(wr.O(colors.accent), 0.2f) else background, y4.h)
        val factor = scale.scale
        val padded = y4.H(badge, 6.0f * factor, 1.5f * factor)
        val boxPolicy = xg.c(c3.g, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = sx2.N(composer, padded)
        composer.Y()
        if (composer.S) {
            composer.k(wz0.U)
        } else {
            composer.i0()
        }
        y11.y(c3.C, composer, boxPolicy)
        y11.y(c3.B, composer, locals)
        y11.y(c3.D, composer, keyHash)
        y11.w(composer)
        y11.y(c3.A, composer, materialized)
        ul2.b(
            label, null, if (focused) wr.O(colors.accent) else foreground, scale.sp(10.5f), FontWeight.Bold, null, 0L, null, 0L, 0,
            false, 0, 0, null, composer, 1572864, 0, 262058
        )
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = StatusBadgeRestart(state, focused, changed)
    }
}

/**
 * Null-safe equality: two nulls are equal, a null and a value are not, and otherwise the first
 * operand's equals decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    return first.equals(second)
}

/**
 * Compares byteCount bytes starting at the two offsets and returns at the first mismatch. A
 * byteCount of 0 gives true, and an index past either array throws ArrayIndexOutOfBoundsException.
 */
fun rangeEquals(offset: Int, otherOffset: Int, byteCount: Int, bytes: ByteArray, other: ByteArray): Boolean {
    for (index in 0 until byteCount) {
        if (bytes[index + offset] != other[index + otherOffset]) {
            return false
        }
    }
    return true
}

/**
 * Like createDeferredValue, but always builds nz with true and starts it with DEFAULT.
 */
fun startAsync(scope: hv, context: yu, block: ej0): nz {
    val newContext = y4.F(scope, context)
    val coroutine = nz(newContext, true)
    coroutine.l0(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

@Throws(InterruptedException::class)
fun awaitNextTimeout(): zc? {
    val heap = zc.h
    val next = (heap.g as Array<zc?>)[1]
    if (next == null) {
        val startNanos = System.nanoTime()
        zc.k.await(zc.l, TimeUnit.MILLISECONDS)
        // Both checks are needed because a signal from enqueue can end the wait early with a node
        // now in slot 1.
        if ((heap.g as Array<zc?>)[1] == null && System.nanoTime() - startNanos >= zc.m) {
            return zc.i
        }
        return null
    }
    val nowNanos = System.nanoTime()
    val waitNanos = next.g - nowNanos
    // A deadline still ahead means waiting out the rest and returning null: g at now plus 3 ms
    // waits 3,000,000 ns and lets the caller look again.
    if (waitNanos > 0L) {
        zc.k.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    // Only an expired node leaves the heap and has e set to 2 before being returned.
    heap.p(next)
    next.e = 2
    return next
}

/**
 * OR-ing two values is negative if either is, so one test covers both signs. size - offset <
 * byteCount avoids adding offset and byteCount, which could overflow. Size 10, offset 4, count 7
 * fails since 6 < 7.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Comparing instead of subtracting gives -1, 0 or 1 with no overflow: first minus second for
 * Int.MIN_VALUE and 1 would wrap positive.
 */
fun compareInts(first: Int, second: Int): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

fun compareLongs(first: Long, second: Long): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

/**
 * Fills the settings in position order from fixed keys; a missing key gives null, and a value that
 * is not a String throws ClassCastException.
 */
fun settingsFromMap(map: Map<String, Any?>): ServiceSettings =
    ServiceSettings(
        map["screenscraper_user"] as String?,
        map["screenscraper_password"] as String?,
        map["igdb_client_id"] as String?,
        map["igdb_client_secret"] as String?,
        map["steamgriddb_key"] as String?,
        map["romm_url"] as String?,
        map["romm_token"] as String?,
        map["romm_user"] as String?,
        map["romm_device_name"] as String?,
        map["romm_device_id"] as String?,
        map["romm_remote_url"] as String?
    )

/**
 * Only a k82 yields a result, through its a; every other KType gives null.
 */
fun classifierOf(type: KType): KClass<Any>? {
    if (type is k82) {
        return classifierOf(type.a)
    }
    return null
}

/**
 * The same value OptionRow and StatusBadge read as the key hash of the nodes they emit.
 */
fun compositeKeyHash(composer: xj0): Int =
    composer.T.hashCode()

/**
 * The same cast as in getBoxedClass, but primitive classes come back unboxed.
 */
fun javaClassOf(kClass: KClass<Any>): Class<*> =
    (kClass as ql).a()

/** The name the Java callers give areEqual. */
fun equalsNullable(first: Any?, second: Any?): Boolean =
    areEqual(first, second)

fun isEqual(first: Any?, second: Any?): Boolean =
    areEqual(first, second)

fun throwUninitialized(propertyName: String) =
    throwUninitializedProperty(propertyName)

/**
 * createDeferredValue as Java calls it, with the defaults lowered: bit 1 of defaults leaves
 * context at its default and bit 2 start, so (scope, null, null, block, 3) launches at once.
 */
fun createDeferredValueOrDefault(scope: hv, context: yu?, start: kotlinx.coroutines.CoroutineStart?, block: ej0, defaults: Int): ce2 =
    createDeferredValue(
        scope,
        if ((defaults and 1) != 0) y90.f else context!!,
        if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!,
        block
    )

/**
 * Same bit rule as createDeferredValueOrDefault; with defaults 0 both context and start must be
 * non-null, or !! throws.
 */
fun launch(scope: hv, context: yu?, start: kotlinx.coroutines.CoroutineStart?, block: ej0, defaults: Int): ce2 =
    createDeferredValueOrDefault(scope, context, start, block, defaults)

fun DownloadSettingsSection(
    titles: List<*>,
    hints: List<*>,
    subtitle: String?,
    enabled: Boolean,
    footer: ej0?,
    content: ip,
    composer: xj0,
    changed: Int,
    defaults: Int
) = ScreenScaffold(titles, hints, subtitle, enabled, footer, content, composer, changed, defaults)

/**
 * TitleText and BodyText both forward to SectionLabel, so the two look identical.
 */
fun TitleText(text: String, modifier: lb1?, composer: xj0, changed: Int) =
    SectionLabel(text, modifier, composer, changed)

fun BodyText(text: String, modifier: lb1?, composer: xj0, changed: Int) =
    SectionLabel(text, modifier, composer, changed)

fun DownloadStatusBadge(state: DownloadState, focused: Boolean, composer: xj0, changed: Int) =
    StatusBadge(state, focused, composer, changed)

fun describeDownloadState(item: DownloadRecord): String =
    item.string

/** A round button (StateInvoker restarts it): the modifier clipped to a circle, clickable while enabled. */
@androidx.compose.runtime.Composable
fun CircleButton(modifier: lb1, onClick: ClickAction, enabled: Boolean) {
    // clip comes before clickable, so the click indication is drawn inside the circle.
    androidx.compose.foundation.layout.Box(
        lb1.real(modifier).clip(androidx.compose.foundation.shape.CircleShape).clickable(enabled = enabled) { onClick.invoke() }
    )
}
