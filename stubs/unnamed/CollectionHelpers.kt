package unnamed

/**
 * Adapter: functions R8 gathered into one holder, under an invented name: buildSet is kotlin's
 * SetBuilder.build (a read-only copy); sizeOrDefault is collectionSizeOrDefault; parseSystemTargets is the app's DownloadRules.parseSystemTargets.
 */
object CollectionHelpers {
    @JvmStatic
    fun buildSet(builder: LinkedHashSet<String>): Set<String> = builder.toSet()

    @JvmStatic
    fun parseSystemTargets(value: String?): Map<String, DownloadTarget> = DownloadRules.parseSystemTargets(value)

    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, fallback: Int): Int = if (items is Collection<*>) items.size else fallback
}
