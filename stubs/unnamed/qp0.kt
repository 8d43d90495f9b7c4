@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.HttpUrl

/**
 * Adapter: okhttp3.HttpUrl.Builder members under shrunk names; f(base, input) is parse, c() is build,
 * g is the encoded query names and values, h is the encoded fragment.
 */
fun HttpUrl.Builder.f(base: HttpUrl?, input: String): HttpUrl.Builder = parse(base, input)

fun HttpUrl.Builder.c(): HttpUrl = build()

var HttpUrl.Builder.g: MutableList<String?>?
    get() = encodedQueryNamesAndValues
    set(value) {
        encodedQueryNamesAndValues = value
    }

var HttpUrl.Builder.h: String?
    get() = encodedFragment
    set(value) {
        encodedFragment = value
    }
