package unnamed

import okhttp3.HttpUrl

/** Adapter: okhttp3.HttpUrl under its shrunk name; a is scheme, f() is newBuilder(). */
typealias rp0 = HttpUrl

val HttpUrl.a: String
    get() = scheme

fun HttpUrl.f(): HttpUrl.Builder = newBuilder()
