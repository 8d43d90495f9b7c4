package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers a [Mutation] with [resourceHolder] and runs [scope] on [body] while holding
 * the holder's lock.
 */
class ScopedResourceJob(
    private val resource: MutatePriority,
    private val resourceHolder: MutationQueue,
    private val scope: suspend (Any?) -> Any?,
    private val body: Any?
) {
    /**
     * Returns the result of [scope]; the mutation is cleared and the lock released
     * whether it completes or throws.
     */
    suspend operator fun invoke(owner: CoroutineScope): Any? {
        // Throws if the caller's context carries no Job.
        val job = owner.coroutineContext[Job]!!
        val mutation = Mutation(resource, job)
        val mutationQueue = resourceHolder
        // Submitted before the lock is taken.
        mutationQueue.submit(mutation)
        val queue = mutationQueue.lock
        queue.lock()
        try {
            try {
                return scope(body)
            } finally {
                // Cleared only if this mutation is still the pending one, so a mutation submitted
                // later is kept.
                mutationQueue.pending.compareAndSet(mutation, null)
            }
        } finally {
            queue.unlock(null)
        }
    }
}
