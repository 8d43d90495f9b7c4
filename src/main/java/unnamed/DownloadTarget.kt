package unnamed

/** Where a download goes: the automatic folder choice or one fixed folder. */
sealed class DownloadTarget
