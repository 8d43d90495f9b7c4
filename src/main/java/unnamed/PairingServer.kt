package unnamed

import java.net.ServerSocket
import java.net.URLDecoder
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The type-on-your-phone form: a small HTTP server on the local network that serves a page with
 * [fields] at `/<key>` and hands what the phone posts back to [onSubmit]. The unguessable [key]
 * keeps other devices on the network from reaching the form: any other path is not found.
 */
class PairingServer(
    @JvmField val fields: List<FormField>,
    private val onSubmit: (Map<String, String>) -> Unit,
) {
    @JvmField
    val key: String = ByteArray(12).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

    @JvmField
    val mutableState = MutableStateFlow<PairingState>(PairingState.Starting)

    val state: StateFlow<PairingState> = mutableState.asStateFlow()

    @Volatile
    @JvmField
    var socket: ServerSocket? = null

    @Volatile
    @JvmField
    var job: Job? = null

    /** Accepts connections on [socket] until it is closed or the page times out. */
    @Suppress("UNCHECKED_CAST")
    suspend fun serve(socket: ServerSocket) = coroutineScope {
        (DeviceAuthFlow(socket, this@PairingServer, null, 1) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /**
     * The answer to one request: the form for `GET /<key>`; for `POST /<key>` the posted fields go
     * to [onSubmit] and the page confirms them. Returns (status, HTML).
     */
    fun answer(method: String, path: String, body: String): Pair<Int, String> {
        if (path.substringBefore('?') != "/$key") return 404 to page("<p>Not found.</p>")
        if (method == "POST") {
            // "address=http%3A%2F%2Fhost" gives address to "http://host"; fields the form lacks are dropped.
            val values = body.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }.filterKeys { name -> fields.any { it.name == name } }
            mutableState.value = PairingState.Received
            onSubmit(values)
            return 200 to page("<p>Got it.</p>")
        }
        val inputs = fields.joinToString("") {
            "<label>${escape(it.label)}<br><input name=\"${escape(it.name)}\" type=\"${if (it.secret) "password" else "text"}\"></label><br>"
        }
        return 200 to page("<form method=\"post\" action=\"/$key\">$inputs<button type=\"submit\">OK</button></form>")
    }

    /** Stops serving: the accept loop ends with the socket. */
    fun close() {
        job?.cancel()
        runCatching { socket?.close() }
    }

    private fun page(body: String) =
        "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>$body</body></html>"

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
}
