package unnamed

import java.util.concurrent.CancellationException

/**
 * Finds a rating for each ROM: first from [sources] by the ROM's IGDB id (stored ratings first,
 * only the missing ones asked for), then the ROM server's own score for the rest.
 */
class RatingLookup(private val sources: List<IgdbSource>, private val store: LocalStore) {

    /** The ratings by rom id, how many each source gave and the message of each source that failed. */
    class Result(
        @JvmField val ratings: Map<Int, VendorRating>,
        @JvmField val providerStats: Map<SourceKind, Int>,
        @JvmField val errors: Map<SourceKind, String>,
    )

    /** [onProgress] gets the share of missing ratings fetched so far, from 0 to 1. */
    suspend fun fetch(items: List<PageItem>, onProgress: (Float) -> Unit): Result {
        val ratings = LinkedHashMap<Int, VendorRating>()
        val stats = LinkedHashMap<SourceKind, Int>()
        val errors = LinkedHashMap<SourceKind, String>()
        for (source in sources) {
            // A ROM an earlier source rated is skipped, and ids of zero or below are not looked up.
            val rows = items.mapNotNull { item ->
                if (ratings.containsKey(item.id)) return@mapNotNull null
                val id = item.igdbId?.takeIf { it > 0 } ?: return@mapNotNull null
                item to id.toString()
            }
            if (rows.isEmpty()) continue
            val keys = rows.map { it.second }.distinct()
            val now = System.currentTimeMillis()
            val known = LinkedHashMap(store.loadRatings(SourceKind.IGDB, keys, now))
            val missing = keys.filter { !known.containsKey(it) }
            if (missing.isNotEmpty()) {
                try {
                    val fetched = LinkedHashMap<String, VendorRating>()
                    for (chunk in missing.chunked(500)) {
                        fetched.putAll(source.fetchRatings(chunk).mapValues { it.value.copy(updatedAt = now) })
                        onProgress(minOf(fetched.size, missing.size).toFloat() / missing.size)
                    }
                    // Ids the source had nothing for are stored with a zero count, so they aren't
                    // asked for again within the month.
                    val empty = missing.filter { !fetched.containsKey(it) }
                            .map { VendorRating(SourceKind.IGDB, it, 0.0, 0, now) }
                    store.storeRatings(fetched.values + empty)
                    known.putAll(fetched)
                } catch (error: Exception) {
                    if (error is CancellationException) throw error
                    errors[SourceKind.IGDB] = error.message ?: error.javaClass.simpleName
                }
            }
            for ((item, key) in rows) {
                val rating = known[key] ?: continue
                if (rating.count <= 0) continue
                ratings[item.id] = rating
                stats[SourceKind.IGDB] = (stats[SourceKind.IGDB] ?: 0) + 1
            }
        }
        // The server's score counts as one vote, clamped to 0..100; a missing, zero or NaN score
        // gives no rating.
        for (item in items) {
            if (ratings.containsKey(item.id)) continue
            val score = item.metadata?.totalRating ?: continue
            if (!(score > 0.0)) continue
            ratings[item.id] = VendorRating(SourceKind.ROMM, item.id.toString(), score.coerceIn(0.0, 100.0), 1, 0L)
            stats[SourceKind.ROMM] = (stats[SourceKind.ROMM] ?: 0) + 1
        }
        return Result(ratings, stats, errors)
    }
}
