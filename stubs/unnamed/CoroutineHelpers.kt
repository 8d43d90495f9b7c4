package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Adapter: kotlinx.coroutines' coroutineScope, CoroutineScope.isActive, Job() and
 * Duration.inWholeMilliseconds under an invented holder.
 */
object CoroutineHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any?, completion: Continuation<Any?>): Any? =
        callSuspend(completion) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic fun isActive(scope: CoroutineScope?): Boolean = scope != null && scope.isActive

    @JvmStatic fun createJob(parent: Job?): Job = Job(parent)

    /**
     * A duration as Java holds it (its raw value) in whole milliseconds, as withTimeoutOrNull takes
     * it.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun delayMillis(duration: Long): Long = kotlin.time.Duration(duration).inWholeMilliseconds
}
