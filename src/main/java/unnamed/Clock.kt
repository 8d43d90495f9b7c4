package unnamed

/** Where the ratings resolver reads the time from (milliseconds since the epoch). */
fun interface Clock {
    fun now(): Long
}
