package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/** Adapter: kotlinx.coroutines' coroutineScope, CoroutineScope.isActive and Job() under an invented holder. */
object CoroutineHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any?, completion: SuspendContinuation): Any? =
        callSuspend(completion) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic fun isActive(scope: CoroutineScope?): Boolean = scope != null && scope.isActive

    @JvmStatic fun createJob(parent: Job?): Job = Job(parent)
}
