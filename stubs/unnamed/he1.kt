package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/**
 * Adapter: kotlinx.coroutines.sync.Mutex's lock and unlock under shrunk names; f is lock (no owner), b is unlock.
 */
fun Mutex.f(completion: Continuation<Any?>): Any? = callSuspend(completion) { lock() }

fun Mutex.b(owner: Any?) = unlock(owner)
