package unnamed

import okhttp3.Request

/** Adapter: okhttp3.Request built from a RequestBuilder, under an invented name. */
class BuiltRequest(builder: RequestBuilder) {
    @JvmField
    val real: Request = builder.build()
}
