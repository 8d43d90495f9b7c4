package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Calls [block] as a suspend call made with the explicit continuation [completion], the way
 * compiled code calls a suspend function: the result, or COROUTINE_SUSPENDED and [completion] is
 * resumed later. The adapters below reach real suspend functions through it.
 */
fun callSuspend(completion: SuspendContinuation, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion)
