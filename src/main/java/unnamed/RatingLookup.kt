package unnamed

/**
 * The view model's way into [PageSuggestionResolver]: ratings for ROMs from [sources] (stored
 * ratings first), then the ROM server's own score, with progress as the share of missing ratings
 * fetched so far.
 */
class RatingLookup(private val sources: List<IgdbSource>, private val store: PageFetcher) {

    /** [onProgress] gets the share of missing ratings fetched so far, from 0 to 1. */
    suspend fun fetch(items: List<PageItem>, onProgress: (Float) -> Unit): PageResult =
            PageSuggestionResolver(sources, store).resolvePages(ArrayList(items)) { _, done, total ->
                onProgress(done.toFloat() / total)
            }
}
