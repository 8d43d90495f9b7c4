package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Adapter: kotlinx.coroutines.sync.Mutex under its shrunk name; f is lock (no owner), b is unlock.
 */
typealias he1 = Mutex

fun he1.f(completion: SuspendContinuation): Any? = callSuspend(completion) { lock() }

fun he1.b(owner: Any?) = unlock(owner)
