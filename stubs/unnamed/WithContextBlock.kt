@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendFunction

/**
 * Adapter: the body Room's runBlockingUninterruptible runs under runBlocking ($1$2, package
 * private in the library, so its one line is written here): awaits job.
 */
class WithContextBlock(job: JobImpl, completion: st?, kind: Byte) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> by (awaitBody(job) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>), SuspendFunction

@Suppress("UNCHECKED_CAST")
private fun awaitBody(job: JobImpl): suspend CoroutineScope.() -> Any? = {
    job.await()
}
