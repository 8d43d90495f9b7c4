package unnamed

/** Told the bytes written so far after each chunk of a download. */
fun interface DownloadProgress {
    fun onProgress(written: Long, total: Long)
}
