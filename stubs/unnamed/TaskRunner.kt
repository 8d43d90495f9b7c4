package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Adapter: an unidentified library task runner under an invented name; only the members read: its parent job and dispatcher. */
interface TaskRunner {
    val jobSource: Job?
    val dispatcher: CoroutineContext
}
