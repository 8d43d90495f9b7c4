package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/**
 * Adapter: kotlinx.coroutines.sync.Mutex's suspending lock under its shrunk name f (no owner), for a
 * caller that hands in its own continuation.
 */
fun Mutex.f(completion: Continuation<Any?>): Any? = callSuspend(completion) { lock() }
