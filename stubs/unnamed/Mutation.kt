package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/**
 * Adapter: androidx.compose.foundation.MutatorMutex's private Mutator under an invented name: its
 * priority, and signal the Job a takeover cancels.
 */
class Mutation(@JvmField val priority: MutatePriority, @JvmField val signal: Job)
