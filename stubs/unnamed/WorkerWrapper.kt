package unnamed

import androidx.work.Logger
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** WorkManager's log tag for the wrapper (as WorkerWrapper's TAG). */
@JvmField
val WORKER_TAG: String = Logger.tagWithPrefix("WorkerWrapper")

/**
 * Own type: the wrapper WorkerRunner drives (as WorkManager's internal WorkerWrapper): runWork runs
 * the worker to a state, in workerContext; database runs the completion task (in a transaction),
 * and complete records a state and gives what the run resolves to.
 */
abstract class WorkerWrapper {
    abstract val workerContext: CoroutineContext
    abstract val database: Executor

    abstract suspend fun runWork(): WorkerState

    abstract fun complete(state: WorkerState): Any?
}
