package unnamed

/** Own type: a run that finished, successfully or not. */
class FinishedState(@JvmField val success: Boolean) : WorkerState
