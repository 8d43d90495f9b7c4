package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation

/**
 * Adapter: the unidentified library object kind 3 of CoroutineLambda reads status events from (the
 * app names it PageItem, like the server's ROM); only its event channel.
 */
interface EventSource {
    val events: ReceiveChannel<Any?>?
}

/** ReceiveChannel.receive as compiled code calls it, with the continuation. */
fun ReceiveChannel<Any?>.receive(completion: Continuation<Any?>): Any? = callSuspend(completion) { receive() }
