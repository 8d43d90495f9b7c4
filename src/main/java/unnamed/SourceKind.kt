package unnamed

/** Where a rating comes from; its name is the `source` column of the ratings table. */
enum class SourceKind {
    IGDB,
    ROMM,
}
