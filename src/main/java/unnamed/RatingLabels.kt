package unnamed

/** The names the screens give the rating sources. */
object RatingLabels {
    @JvmStatic
    fun sourceName(source: SourceKind): String = when (source) {
        SourceKind.IGDB -> "IGDB"
        SourceKind.ROMM -> "RomM"
    }
}
