package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Own type for kotlinx.coroutines' (internal) ChannelFlowTransformLatest, the flow transformLatest
 * makes (ForegroundNotificationJob only builds it).
 */
class vk(
    val transform: Any?,
    val flow: Any?,
    val context: CoroutineContext,
    val capacity: Int,
    val overflow: BufferOverflow
)
