/*
 * Runs a worker's work in one of two modes chosen by a byte. Mode 0 just calls runWork(). Any
 * other mode reruns this class in mode 0 under the worker's context, turns the outcome or the
 * thrown exception into a WorkerState, and passes that state to a CompletionTask executed through
 * worker.database.
 */
package unnamed

import androidx.work.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WorkerRunner(private val worker: WorkerWrapper, private val mode: Byte) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (mode == 0.toByte()) {
            return worker.runWork()
        }

        // Turn the outcome of the work into a state, whatever way it ended
        val state: WorkerState = try {
            // Mode 0 makes the nested call take the direct runWork() branch.
            withContext(worker.workerContext, WorkerRunner(worker, 0)) as WorkerState
        } catch (e: WorkerStoppedException) {
            StoppedState(e.reason)
        } catch (e: CancellationException) {
            CancelledState()
        } catch (e: Throwable) {
            Logger.get().error(WORKER_TAG, "Unexpected error in WorkerWrapper", e)
            FinishedState(false)
        }

        val result = ResultHolder()
        worker.database.execute(TaskRunnable(CompletionTask(state, result, worker, 7), 11))
        return result.value
    }
}
