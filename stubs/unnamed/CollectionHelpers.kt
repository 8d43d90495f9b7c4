package unnamed

/**
 * Adapter: functions R8 gathered into one holder, under an invented name: buildSet is kotlin's
 * SetBuilder.build (a read-only copy); parseSystemTargets is the app's DownloadRules.parseSystemTargets.
 */
object CollectionHelpers {
    @JvmStatic
    fun buildSet(builder: NameSetBuilder): Set<String> = builder.toSet()

    @JvmStatic
    fun parseSystemTargets(value: String?): Map<String, DownloadTarget> = DownloadRules.parseSystemTargets(value)
}
