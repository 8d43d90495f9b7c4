package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Adapter: okhttp3.Request.Builder under an invented name; its url and headers fields are
 * written as properties here (url(…), headers(…)). kind is the shrinker's merged-class id.
 */
class RequestBuilder(@JvmField val kind: Byte) {
    @JvmField
    val real = Request.Builder()

    var url: HttpUrl? = null
        set(value) {
            field = value
            real.url(value!!)
        }

    var headers: Headers.Builder? = null
        set(value) {
            field = value
            real.headers(value!!.build())
        }

    fun method(method: String, body: RequestBody?): RequestBuilder {
        real.method(method, body)
        return this
    }
}
