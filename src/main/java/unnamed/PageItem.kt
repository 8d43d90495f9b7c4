package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A ROM as the server's rom list gives it (only the fields read so far; the keys are the server's). */
@Serializable
class PageItem(
    @JvmField val id: Int,
    @JvmField val name: String? = null,
    @SerialName("fs_name") @JvmField val fileName: String? = null,
    @SerialName("fs_size_bytes") @JvmField val fileSize: Long = 0,
    @SerialName("igdb_id") @JvmField val igdbId: Int? = null,
    @SerialName("igdb_metadata") @JvmField val metadata: RomMetadata? = null,
    @SerialName("path_cover_small") @JvmField val path: String? = null,
    @SerialName("url_cover") @JvmField val imageUrl: String? = null,
) {
    /** The release date (epoch milliseconds) as the picks card reads it; null when IGDB gave none. */
    @kotlinx.serialization.Transient
    @JvmField
    val score: PageScore? = metadata?.releaseDate?.let(::PageScore)

    fun platforms(): List<String> = metadata?.platforms.orEmpty().mapNotNull { it.name }

    /** The title to show: the server's name, else the file name. */
    fun displayName(): String = name ?: fileName.orEmpty()

    /** The server's scores as the ratings resolver reads them: IGDB's total rating, then its critics' rating. */
    val pageScore: Score? get() = metadata?.totalRating?.let(::Score)

    val pageRating: Score? get() = metadata?.aggregatedRating?.let(::Score)

    /** What curated picks compare, as CoroutineLambda reads it: IGDB id (the similar-games group), genres, series, makers and title. */
    val groupId: Int? get() = igdbId

    fun genres(): List<String> = metadata?.genres.orEmpty()

    fun seriesNames(): List<String> = metadata?.let { it.franchises + it.collections }.orEmpty()

    fun companies(): List<String> = metadata?.companies.orEmpty()

    fun title(): String = displayName()

    /** A score from 0 to 100. */
    class Score(@JvmField val value: Double)
}

/** When a game came out, in epoch milliseconds. */
class PageScore(@JvmField val timestamp: Number?)
