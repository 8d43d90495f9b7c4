package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * The IGDB details the ROM server keeps for a ROM (only the fields curated picks read): its
 * rating, genres, series, makers, the IGDB ids of similar games, release date and platforms.
 */
@Serializable
class RomMetadata(
    @SerialName("total_rating") private val rating: JsonPrimitive? = null,
    @SerialName("aggregated_rating") private val criticRating: JsonPrimitive? = null,
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val franchises: List<String> = emptyList(),
    @JvmField val collections: List<String> = emptyList(),
    @JvmField val companies: List<String> = emptyList(),
    @SerialName("similar_games") @JvmField val similarGames: List<RelatedGame> = emptyList(),
    @SerialName("first_release_date") @JvmField val releaseDate: Long? = null,
    @JvmField val platforms: List<Platform> = emptyList(),
) {
    /** The rating from 0 to 100; the server sends it as a number or as text. */
    val totalRating: Double? get() = rating?.doubleOrNull

    val aggregatedRating: Double? get() = criticRating?.doubleOrNull

    /** A game IGDB lists as related, by its IGDB id. */
    @Serializable
    class RelatedGame(@JvmField val id: Int)

    /** A platform IGDB lists the game on. */
    @Serializable
    class Platform(@JvmField val name: String? = null)
}
