package unnamed

/** Own type: a run that was cancelled. */
class CancelledState : WorkerState
