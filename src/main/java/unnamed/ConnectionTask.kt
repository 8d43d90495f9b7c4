package unnamed

import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Serves one connection to a [server]'s page: one task reads the request, one writes the answer
 * (see [PairingTask]). [completion] and [kind] are the slots its Java caller fills (null and 22).
 */
class ConnectionTask(
    private val server: PairingServer,
    private val connection: Socket,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        connection.use {
            coroutineScope {
                val reader = PairingReader(server, connection)
                val flow = DeviceAuthFlow(reader, PairingWriter(connection), null, 0) as suspend CoroutineScope.() -> Any?
                flow.invoke(this)
            }
        }
    }
}
