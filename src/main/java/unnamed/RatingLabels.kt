package unnamed

/** The rating sources as the SMART screens name them. */
object RatingLabels {
    @JvmStatic
    fun labelOf(source: SourceKind): String = if (source == SourceKind.IGDB) "IGDB" else "RomM"

    @JvmStatic
    fun sourceName(source: SourceKind): String = labelOf(source)
}
