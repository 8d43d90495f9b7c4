package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import androidx.compose.foundation.MutatePriority

/**
 * Own type for Compose foundation's drag gesture node (its state is internal), only what
 * ForegroundNotificationJob's gesture loop reads: z the drag event channel, W the drag mutator, W0
 * / X0 / V0 on drag start / stop / cancel.
 */
interface c62 {
    val z: ReceiveChannel<Any?>?
    val W: Mutator

    fun W0(event: o60, continuation: st): Any?

    fun X0(event: p60, continuation: st): Any?

    fun V0(continuation: st): Any?

    /** The node's drag mutator; g runs the drag block under the priority. */
    interface Mutator {
        fun g(priority: MutatePriority, block: i, continuation: st): Any?
    }
}
