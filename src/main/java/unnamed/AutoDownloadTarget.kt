package unnamed

/** The automatic choice: the download goes to whichever enabled folder has room. */
class AutoDownloadTarget private constructor() : DownloadTarget() {
    override fun toString(): String = "auto"

    companion object {
        @JvmField
        val INSTANCE = AutoDownloadTarget()
    }
}
