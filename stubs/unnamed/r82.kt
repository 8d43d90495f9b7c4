package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Own type for a mutex's running mutator (as in Compose's MutatorMutex): a is its job, b the value
 * its block is handed.
 */
class r82(val a: Job, val b: Any?)

/** Job.cancel under the shrunk name the mutator's callers use. */
fun Job.f(cause: CancellationException?) = cancel(cause)

/** Job.join as compiled code calls it. */
fun Job.N(completion: Continuation<Any?>): Any? = callSuspend(completion) { join() }
