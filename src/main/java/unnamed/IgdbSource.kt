package unnamed

/** IGDB as a rating source: asks [IgdbClient] with the launcher's keys. */
class IgdbSource(clientId: String, clientSecret: String) {
    private val client = IgdbClient(clientId, clientSecret)

    /** Ratings for the given IGDB ids, keyed by id; ids IGDB doesn't know are absent. */
    suspend fun fetchRatings(ids: List<String>): Map<String, VendorRating> = client.fetchIgdbRatings(ids)
}
