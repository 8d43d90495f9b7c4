package unnamed

import okhttp3.OkHttpClient

/** Adapter: okhttp3.OkHttpClient under an invented name. */
typealias ClientSettings = OkHttpClient
