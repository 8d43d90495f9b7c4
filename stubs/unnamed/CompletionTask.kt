package unnamed

/** Own type: WorkerRunner's completion task (R8's kind 7): records state on the worker and keeps what it gives in result. */
class CompletionTask(
    private val state: WorkerState,
    private val result: ResultHolder,
    private val worker: WorkerWrapper,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        result.value = worker.complete(state)
    }
}
