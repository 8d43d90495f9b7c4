package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Adapter: CoroutineContext[Job] under an invented holder. */
object ContextJobs {
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context[Job]!!
}
