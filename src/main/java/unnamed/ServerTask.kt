package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Times out a [server]'s page: once it has been served to its expiry without a submit, the state
 * becomes timed out and the socket closes, which ends the accept loop. [completion] and [kind]
 * are the slots its Java caller fills (null and 7); neither is read.
 */
class ServerTask(
    private val server: PairingServer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val active = server.state.value as? PairingState.Active ?: return
        delay(active.expiresAt - System.currentTimeMillis())
        if (server.mutableState.compareAndSet(active, PairingState.TimedOut)) {
            runCatching { server.socket?.close() }
        }
    }
}
