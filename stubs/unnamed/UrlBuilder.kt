@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.HttpUrl

/**
 * Adapter: okhttp3.HttpUrl.Builder under an invented name; wraps it because its parse is internal
 * to OkHttp, which Kotlin callers outside the library cannot reach.
 */
class UrlBuilder {
    private val builder = HttpUrl.Builder()

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        builder.parse(base, input)
        return this
    }

    fun build(): HttpUrl = builder.build()
}
