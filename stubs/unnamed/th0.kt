package unnamed

/** Adapter: androidx.work.ForegroundInfo (a final class) under its shrunk name, for the Kotlin callers. */
typealias th0 = androidx.work.ForegroundInfo
