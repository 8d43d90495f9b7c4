package unnamed

/**
 * What the ratings resolver found: a rating per rom id, how many each source gave and the message
 * of each source that failed. The view model reads them as [ratings], [providerStats] and [errors].
 */
class PageResult(
    @JvmField val entries: Map<Int, Rating>,
    @JvmField val stats: Map<SourceKind, Int>,
    @JvmField val failures: Map<SourceKind, String>,
) {
    val ratings: Map<Int, Rating> get() = entries

    val providerStats: Map<SourceKind, Int> get() = stats

    val errors: Map<SourceKind, String> get() = failures
}
