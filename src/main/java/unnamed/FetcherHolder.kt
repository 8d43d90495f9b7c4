package unnamed

/** The ratings DAO under the name PageFetcher gives it. */
typealias FetcherHolder = RatingDao
