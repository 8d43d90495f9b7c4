@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendFunction

/**
 * Adapter: the body Room's runBlockingUninterruptible launches in GlobalScope ($1$1, package
 * private in the library, so its one line is written here): runs block and completes job with its
 * result or failure.
 */
class JobBlock(job: JobImpl, block: SuspendFunction2, completion: st?, kind: Byte) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> by (body(job, block) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>), SuspendFunction

@Suppress("UNCHECKED_CAST")
private fun body(job: JobImpl, block: SuspendFunction2): suspend CoroutineScope.() -> Unit = {
    val run = block as suspend (Any?) -> Any?
    runCatching { run(this) }.fold({ job.complete(it) }, { job.completeExceptionally(it) })
}
