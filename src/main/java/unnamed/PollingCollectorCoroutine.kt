package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PollingCollectorCoroutine(
    private val source: kotlinx.coroutines.channels.ReceiveChannel<Any>,
) {
    // Passes on every value from the source until it returns null.
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            // A null from poll ends the loop and is never passed to the collector.
            val v = source.tryReceive().getOrNull() ?: break
            collector.emit(v)
        }
    }
}
