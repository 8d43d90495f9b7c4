/*
 * Requests a device authorization entry from the client and emits it with a browsable URL and an
 * expiry time. It then polls the entry until it is resolved, rejected or expired. Expiry, whether
 * the clock passes the deadline or a poll returns PollExpired, restarts the outer loop with a
 * fresh entry. The flow therefore completes only after emitting EntryRejected or EntryResolved.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EntryRefresher(
    private val cache: ApiClient,
    private val group: String,
    private val key: String,
    private val label: String?,
    private val clock: Clock,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(emitter: FlowCollector<Any?>) {
        restart@ while (true) {
            val entry: DeviceInit = cache.startDeviceAuth(group, key, label)
            // The deadline is in milliseconds: a clock reading of 1000000 with lifetimeSeconds 600
            // gives 1600000.
            val deadline = (clock.now() as Number).toLong() + entry.lifetimeSeconds * 1000L
            val url = entry.url
            // For "/device/?code=AB", path becomes "/device" and query becomes "code=AB". With no
            // '?' the query is empty and is cleared to null below.
            val path = url.substringBefore('?').trimEnd('/')
            val query = url.substringAfter('?', "")
            val builder = cache.baseUrl.newBuilder()
            builder.encodedPath(path)
            builder.query(if (query.length == 0) null else query)
            emitter.emit(EntryAvailable(entry, builder.build(), deadline))

            // Polls are at least one second apart. Each PollSlowDown adds five seconds for the
            // rest of this entry.
            var interval = entry.pollIntervalSeconds.coerceAtLeast(1) * 1000L
            // Poll until the entry expires, then request a new one
            while ((clock.now() as Number).toLong() < deadline) {
                delay(interval)
                val result: PollResult = withContext(Dispatchers.IO, DeviceAuthFlow(cache, entry, key, null, 2) as suspend CoroutineScope.() -> PollResult)
                when (result) {
                    PollPending -> {}
                    PollSlowDown -> interval += 5000L
                    PollExpired -> continue@restart
                    PollDenied -> {
                        emitter.emit(EntryRejected)
                        return
                    }
                    is PollCompleted -> {
                        emitter.emit(EntryResolved(result.value))
                        return
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
