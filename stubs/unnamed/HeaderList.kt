package unnamed

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

/** Adapter: okhttp3.Headers made from alternating names and values, under an invented name. */
class HeaderList(namesAndValues: Array<String>) {
    @JvmField
    val real: Headers = headersOf(*namesAndValues)
}
