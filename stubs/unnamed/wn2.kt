package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Own type for the owner of ForegroundNotificationJob's variant 5 update loop (unidentified
 * library class): f its update channel, a the target each update goes to, c applies one, g its
 * running job (cleared when the loop ends).
 */
interface wn2 {
    val a: j62
    val f: ReceiveChannel<Any?>
    var g: Any?

    fun c(target: j62, update: un2, continuation: st): Any?
}
