@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Headers
import okhttp3.internal.headersCheckName

/** Adapter: okhttp3's header helpers under an invented name: checkName, and newBuilder of a header list. */
object HeaderChecks {
    @JvmStatic
    fun checkName(name: String) = headersCheckName(name)

    @JvmStatic
    fun builderFrom(headers: HeaderList): Headers.Builder = headers.real.newBuilder()
}
