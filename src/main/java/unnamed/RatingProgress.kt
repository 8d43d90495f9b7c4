package unnamed

/** Told, per chunk fetched from a rating source, how many of the missing ratings have been asked for. */
fun interface RatingProgress {
    fun onProgress(source: SourceKind, done: Int, total: Int)
}
