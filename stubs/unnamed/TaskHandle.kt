package unnamed

import kotlinx.coroutines.Job

/** Adapter: an unidentified library task handle under an invented name; only its job. */
interface TaskHandle {
    var job: Job?
}
