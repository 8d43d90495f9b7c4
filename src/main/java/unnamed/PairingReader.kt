package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Socket
import kotlinx.coroutines.CompletableDeferred

/**
 * The request side of one connection to a [server]'s page. [read] parses the request line, the
 * headers and a Content-Length body and completes [answer] with the server's (status, HTML), or
 * null when the request is malformed.
 */
class PairingReader(@JvmField val server: PairingServer, private val connection: Socket) {
    @JvmField
    val answer = CompletableDeferred<Pair<Int, String>?>()

    fun read() {
        answer.complete(
            runCatching {
                connection.soTimeout = 10_000
                val input = BufferedReader(InputStreamReader(connection.getInputStream(), Charsets.UTF_8))
                // "POST /key HTTP/1.1" gives method POST and path /key.
                val (method, path) = input.readLine().split(' ')
                var length = 0
                while (true) {
                    val header = input.readLine() ?: break
                    if (header.isEmpty()) break
                    if (header.substringBefore(':').trim().equals("Content-Length", ignoreCase = true)) {
                        length = header.substringAfter(':').trim().toInt()
                    }
                }
                // A form post is ASCII (percent-encoded), so characters and bytes count the same.
                val body = CharArray(length)
                var read = 0
                while (read < length) {
                    val n = input.read(body, read, length - read)
                    if (n < 0) break
                    read += n
                }
                server.answer(method, path, String(body, 0, read))
            }.getOrNull()
        )
    }
}
