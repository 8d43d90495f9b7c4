package unnamed

/** Zip entry names as folder paths inside a game's folder. */
object ZipEntryPaths {
    /**
     * The entry's path segments, with "\" read as "/" and empty and "." segments dropped:
     * "disc 1/./track.bin" gives [disc 1, track.bin]. A name with ".." or no segment left gives
     * null, so no entry can be written outside the game's folder.
     */
    @JvmStatic
    fun split(name: String): List<String>? {
        val segments = name.replace('\\', '/').split('/').filter { it.isNotEmpty() && it != "." }
        return if (segments.isEmpty() || segments.any { it == ".." }) null else segments
    }
}
