package unnamed

/** The view model's name for [Rating]. */
typealias VendorRating = Rating
