package unnamed

/** The view model's name for a rating source. */
typealias RatingProvider = SourceKind

/** IgdbClient's name for a rating source. */
typealias RatingSource = SourceKind

/** Where a rating came from: IGDB, or the ROM server's own score. */
enum class SourceKind {
    IGDB,
    ROMM;

    companion object {
        /** The values in declaration order, as Java reads them. */
        @JvmField
        val ENTRIES: List<SourceKind> = entries
    }
}
