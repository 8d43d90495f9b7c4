package unnamed

import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.DocumentsContract
import java.io.File

/**
 * The ratings kept in the app's database, so a source is asked about a game at most once a month,
 * and the free space of a download folder.
 */
class LocalStore(private val dao: RatingDao) {

    /**
     * The stored ratings from [source] for [ids] fetched within 30 days before [now], keyed by id.
     * Ids that aren't numbers are never stored, so they are absent.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRatings(source: SourceKind, ids: List<String>, now: Long): Map<String, VendorRating> {
        val rows = ArrayList<RatingRow>()
        // 900 ids plus the source and the cutoff stay under SQLite's 999 bound parameters.
        for (chunk in ids.mapNotNull { it.toLongOrNull() }.chunked(900)) {
            val sql = "SELECT * FROM ratings WHERE source = ? AND sourceId IN (" +
                    chunk.joinToString(",") { "?" } + ") AND fetchedAt >= ?"
            val since = now - 2592000000L
            rows.addAll(DbCalls.perform(dao.db, true, false, RatingsQuery(sql, source.name, chunk, chunk.size, since)) as List<RatingRow>)
        }
        return rows.associateBy(
            { it.sourceId.toString() },
            { VendorRating(source, it.sourceId.toString(), it.value ?: 0.0, it.count ?: 0, it.fetchedAt) }
        )
    }

    /** Stores [ratings], replacing older rows of the same source and id. */
    suspend fun storeRatings(ratings: List<VendorRating>) {
        val rows = ratings.mapNotNull { rating ->
            rating.externalId.toLongOrNull()?.let {
                RatingRow(rating.source.name, it, rating.score, rating.count, rating.updatedAt)
            }
        }
        for (chunk in rows.chunked(900)) {
            DbCalls.perform(dao.db, false, true, DaoAction(dao, chunk, 24))
        }
    }

    companion object {
        /**
         * Free bytes on the volume of a document tree, or null when it can't be measured. The
         * "primary" volume is external storage, any other is /storage/<id>; for example
         * "1234-ABCD:Games" gives /storage/1234-ABCD.
         */
        @JvmStatic
        fun freeBytes(uri: Uri): Long? = try {
            val volume = DocumentsContract.getTreeDocumentId(uri).substringBefore(':')
            val dir = if (volume.equals("primary", ignoreCase = true)) {
                Environment.getExternalStorageDirectory()
            } else {
                File("/storage/$volume")
            }
            StatFs(dir.path).availableBytes
        } catch (e: Throwable) {
            null
        }
    }
}
