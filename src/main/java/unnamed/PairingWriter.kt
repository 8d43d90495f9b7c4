package unnamed

import java.net.Socket

/** The answer side of one connection to the type-on-your-phone page: writes one HTTP response. */
class PairingWriter(private val connection: Socket) {
    /** Writes (status, HTML), or 400 for a request that could not be read, and closes the connection. */
    fun write(answer: Pair<Int, String>?) {
        val (status, html) = answer ?: (400 to "")
        val body = html.toByteArray(Charsets.UTF_8)
        val reason = when (status) {
            200 -> "OK"
            404 -> "Not Found"
            else -> "Bad Request"
        }
        val head = "HTTP/1.1 $status $reason\r\nContent-Type: text/html; charset=utf-8\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n"
        connection.getOutputStream().apply {
            write(head.toByteArray(Charsets.US_ASCII))
            write(body)
            flush()
        }
    }
}
