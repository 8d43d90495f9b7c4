/*
 * Maps each item id to a Rating, trying every source in order and then falling back to the item's
 * own score. For each source it takes the items not yet matched that have a positive igdbId. It
 * reads stored ratings through the fetcher, then fetches the missing keys in chunks and saves them
 * with zero-count placeholders. Only ratings with a positive count match. A failing source is
 * recorded in failures and the loop goes on, while cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class PageSuggestionResolver(
  private val resolvePages: SourceList,
  private val fetcher: PageFetcher,
  private val clock: Clock = ClockSystem,
) {
  suspend fun resolvePages(
    items: ArrayList<PageItem>,
    request: RatingProgress,
  ): PageResult {
    // Once an id is here, later sources skip it, so the first match wins.
    val entries = LinkedHashMap<Int, Rating>()
    val stats = LinkedHashMap<SourceKind, Int>()
    val failures = LinkedHashMap<SourceKind, String>()

    for (source in resolvePages) {
      val rows =
        items.mapNotNull {
          if (entries.containsKey(it.id)) {
            return@mapNotNull null
          }
          val externalId = it.igdbId ?: return@mapNotNull null
          if (externalId <= 0) {
            return@mapNotNull null
          }
          Pair(it, externalId.toString())
        }
      if (rows.isEmpty()) {
        continue
      }
      // Items that share one igdbId produce a single key.
      val keys = rows.map { it.second }.distinct()
      val now = clock.now()
      // Stored ratings first; only the keys they lack are fetched from the source.
      val ratings = LinkedHashMap(fetcher.loadRatings(SourceKind.IGDB, keys, now))
      val missing = keys.filter { !ratings.containsKey(it) }
      if (missing.isNotEmpty()) {
        try {
          val fetched = LinkedHashMap<String, Rating>()
          // For example, 1,200 missing keys give calls of 500, 500 and 200, with progress reported
          // after each one.
          for (chunk in missing.chunked(500)) {
            val pages = source.fetchRatings(chunk)
            fetched.putAll(pages.mapValues { it.value.copy(updatedAt = now) })
            request.onProgress(
              SourceKind.IGDB,
              minOf(fetched.size, missing.size),
              missing.size,
            )
          }
          // Keys the source returned nothing for are stored with a zero count.
          val placeholders =
            missing
              .filter { !fetched.containsKey(it) }
              .map {
                Rating(
                  source = SourceKind.IGDB,
                  externalId = it,
                  score = 0.0,
                  count = 0,
                  updatedAt = now,
                )
              }
          // Saved before merging. If a fetch or the save throws, nothing fetched is merged, but
          // stored ratings still apply below.
          fetcher.saveRatings(ArrayList(fetched.values + placeholders))
          ratings.putAll(fetched)
        } catch (error: Exception) {
          // Rethrown so that cancelling the coroutine isn't recorded as a source failure.
          if (error is CancellationException) {
            throw error
          }
          failures[SourceKind.IGDB] = error.message ?: error.javaClass.simpleName
        }
      }
      for (row in rows) {
        val page = ratings[row.second] ?: continue
        // Placeholders fail this check, so the item is left for later sources or the score
        // fallback.
        if (page.count <= 0) {
          continue
        }
        entries[row.first.id] = page
        stats[SourceKind.IGDB] = (stats[SourceKind.IGDB] ?: 0) + 1
      }
    }

    val unmatched = items.filter { !entries.containsKey(it.id) }
    for (item in unmatched) {
      // pageScore is preferred over pageRating, and items with neither stay unmatched.
      val score =
        item.pageScore?.value
          ?: item.pageRating?.value
          ?: continue
      // Written as a negation so that NaN is skipped as well as zero and negative scores.
      if (!(score > 0.0)) {
        continue
      }
      // Only the upper bound can take effect here, so 140.0 becomes 100.0.
      val clampedScore = score.coerceIn(0.0, 100.0)
      entries[item.id] =
        Rating(
          source = SourceKind.ROMM,
          externalId = item.id.toString(),
          score = clampedScore,
          count = 1,
          updatedAt = 0L,
        )
      stats[SourceKind.ROMM] = (stats[SourceKind.ROMM] ?: 0) + 1
    }

    return PageResult(
      entries = entries,
      stats = stats,
      failures = failures,
    )
  }
}
