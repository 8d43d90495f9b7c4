package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation

/**
 * Calls [block] as a suspend call made with the explicit continuation [completion], the way
 * compiled code calls a suspend function: the result, or COROUTINE_SUSPENDED and [completion] is
 * resumed later. The adapters below reach real suspend functions through it.
 */
fun callSuspend(completion: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion)

/** ReceiveChannel.receive under the shrunk name k, as compiled code calls it. */
fun ReceiveChannel<Any?>.k(completion: Continuation<Any?>): Any? = callSuspend(completion) { receive() }

/** MonotonicFrameClock.withFrameNanos under the shrunk name a, as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
fun MonotonicFrameClock.a(onFrame: Any?, completion: Continuation<Any?>): Any? =
    callSuspend(completion) { withFrameNanos(onFrame as (Long) -> Any?) }
