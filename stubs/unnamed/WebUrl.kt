package unnamed

import okhttp3.HttpUrl

/** Adapter: okhttp3.HttpUrl under an invented name. */
typealias WebUrl = HttpUrl
