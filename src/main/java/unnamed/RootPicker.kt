package unnamed

/** A download folder (tree URI) and its free bytes, under the worker's name. */
typealias RootCandidate = FolderSpace

/** Where RootPicker puts a game. */
sealed interface RootChoice

class RootFound(@JvmField val uri: String) : RootChoice

/** No usable folder keeps the launcher's reserve free after the download. */
object NoRootWithSpace : RootChoice

/** The folder the rules name isn't among the usable ones, or there are none. */
object NoAccessibleRoot : RootChoice

/** Chooses the folder for a new download from the usable folders and the launcher's rules. */
object RootPicker {
    /**
     * A system's fixed folder is used when it is usable and has room. Otherwise (automatic) the
     * folder with the most free space is taken if it has room; a folder of unknown free space comes
     * last and counts as having room. Room means free bytes minus the size stay at or above the
     * reserve: 10 GiB free, a 4 GiB game and a 200 MiB reserve fits.
     */
    @JvmStatic
    fun pick(systemId: String, sizeBytes: Long, candidates: List<RootCandidate>, settings: DownloadSettings): RootChoice {
        fun hasRoom(candidate: RootCandidate) =
            candidate.freeBytes == null || candidate.freeBytes - sizeBytes >= settings.keepFreeBytes
        val target = (settings.targetFor(systemId) as? FixedDownloadTarget)?.uri
        if (target != null) {
            val fixed = candidates.firstOrNull { it.uri == target } ?: return NoAccessibleRoot
            return if (hasRoom(fixed)) RootFound(fixed.uri) else NoRootWithSpace
        }
        if (candidates.isEmpty()) return NoAccessibleRoot
        val best = candidates.sortedByDescending { it.freeBytes ?: Long.MIN_VALUE }.firstOrNull { hasRoom(it) }
        return if (best != null) RootFound(best.uri) else NoRootWithSpace
    }
}
