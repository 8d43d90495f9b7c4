package unnamed

import java.util.concurrent.CancellationException

/** Own type: the cancellation that stops a worker for reason (as WorkManager's internal WorkerStoppedException). */
class WorkerStoppedException(@JvmField val reason: Int) : CancellationException()
