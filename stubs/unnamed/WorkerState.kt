package unnamed

/** Own type: how a worker run ended (as WorkerWrapper's internal WorkerResult). */
sealed interface WorkerState
