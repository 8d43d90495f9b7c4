package unnamed

/** Own type: a run stopped for reason (a WorkInfo stop reason). */
class StoppedState(@JvmField val reason: Int) : WorkerState
