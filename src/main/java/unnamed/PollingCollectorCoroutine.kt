package unnamed

class PollingCollectorCoroutine(
    private val source: ClickAction,
) {
    // Passes on every value from the source until it returns null.
    suspend operator fun invoke(collector: Collector) {
        while (true) {
            // A null from poll ends the loop and is never passed to the collector.
            val v = source.poll() ?: break
            collector.emit(v)
        }
    }
}
