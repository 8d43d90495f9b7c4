package unnamed

/** The budget step's figures: the list's size (Scope.formatSize) and how long it takes at the measured speed. */
object ListUtilFormat {
    @JvmStatic
    fun formatSize(bytes: Long): String = Scope.formatSize(bytes)

    /** Whole minutes, rounded up: 90 MB at 1 MB/s gives "About 2 min", 3 h 5 min "About 3 h 5 min". */
    @JvmStatic
    fun formatEstimate(bytes: Long, bytesPerSecond: Long): String {
        val minutes = (bytes / bytesPerSecond.coerceAtLeast(1) + 59) / 60
        return if (minutes < 60) "About $minutes min" else "About ${minutes / 60} h ${minutes % 60} min"
    }
}
