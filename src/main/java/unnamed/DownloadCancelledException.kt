package unnamed

/**
 * Thrown from the download loop when the work is stopped; deletePartial asks for the partial file
 * to go too. Not an IOException, so the server client passes it through unchanged.
 */
class DownloadCancelledException(@JvmField val deletePartial: Boolean) : RuntimeException()
