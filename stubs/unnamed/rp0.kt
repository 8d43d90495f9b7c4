package unnamed

import okhttp3.HttpUrl

/** Adapter: okhttp3.HttpUrl members under shrunk names; a is scheme, f() is newBuilder(). */
val HttpUrl.a: String
    get() = scheme

fun HttpUrl.f(): HttpUrl.Builder = newBuilder()
