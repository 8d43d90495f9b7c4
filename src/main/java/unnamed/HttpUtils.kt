/*
 * Builds OkHttp request bodies from strings, maps TLS protocol names to OkHttp's TlsVersion, and
 * probes server addresses for a usable endpoint. The HttpUtils instance also serves as a
 * CreationExtras key and other small helpers, with its toString label picked by the kind byte.
 * probeServers turns one user-entered address into candidate URLs, then calls the heartbeat
 * endpoint on each in order. It returns the first endpoint whose reported version is not below
 * ServerVersion.MINIMUM.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import java.nio.charset.Charset
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

open class HttpUtils(@JvmField val kind: Byte) : xn2, xu, CreationExtras.Key<Any?> {

    /**
     * Kind 14 has no toString branch, so these instances print the default Object label.
     */
    constructor(l: l7) : this(14)

    override fun f() = 0

    fun matches(sequence: CharSequence): Boolean = false

    override fun h(l: Long, la1: la, la2: la, la3: la) = la3

    override fun j() = 0

    /**
     * Picks by the sign of l: 0 or 5 gives la2, -1 gives la1.
     */
    override fun k(l: Long, la1: la, la2: la, la3: la) = if (l >= 0) la2 else la1

    override fun toString(): String {
        return when (kind.toInt()) {
            2 -> "CreationExtras.Key@${hashCode().toString(16)}<${SavedStateRegistryOwner::class.qualifiedName}>"
            3 -> "CreationExtras.Key@${hashCode().toString(16)}<${ViewModelStoreOwner::class.qualifiedName}>"
            4 -> "CreationExtras.Key@${hashCode().toString(16)}<${Bundle::class.qualifiedName}>"
            6 -> "SharingStarted.Eagerly"
            7 -> "SharingStarted.Lazily"
            9 -> "ReusedSlotId"
            22 -> "CreationExtras.Key@${hashCode().toString(16)}<${Application::class.qualifiedName}>"
            23 -> "CreationExtras.Key@${hashCode().toString(16)}<${String::class.qualifiedName}>"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: HttpUtils? = null

        @JvmStatic
        fun toRequestBody(s: String, contentType: MediaType?): dy1 {
            // With no content type, the text is encoded as UTF-8 and the media type stays null. A
            // declared charset is used as given.
            var mediaType = contentType
            var charset: Charset = Charsets.UTF_8
            if (mediaType != null) {
                val declared = mediaType.charset()
                if (declared == null) {
                    // No charset given: fall back to utf-8 and say so in the media type
                    mediaType = try {
                        // If the media type has no charset, "; charset=utf-8" is appended. A parse
                        // failure drops the media type rather than failing the call.
                        o21.A("$mediaType; charset=utf-8")
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = declared
                }
            }
            val bytes = s.toByteArray(charset)
            val length = bytes.size
            n03.a(bytes.size.toLong(), 0L, length.toLong())
            return dy1(mediaType, length, bytes)
        }

        @JvmStatic
        fun tlsVersionOf(s: String): TlsVersion? {
            // Matching is exact and case-sensitive, so "tlsv1.2" is reported through db0.h and
            // gives null.
            when (s) {
                "SSLv3" -> {
                    return TlsVersion.SSL_3_0
                }
                "TLSv1" -> {
                    return TlsVersion.TLS_1_0
                }
                "TLSv1.1" -> {
                    return TlsVersion.TLS_1_1
                }
                "TLSv1.2" -> {
                    return TlsVersion.TLS_1_2
                }
                "TLSv1.3" -> {
                    return TlsVersion.TLS_1_3
                }
                else -> {
                    db0.h("Unexpected TLS version: $s")
                    return null
                }
            }
        }
    }


    /**
     * Tries each URL derived from [s] until one answers the heartbeat with a supported
     * server version.
     */
    suspend fun probeServers(s: String, httpClient: OkHttpClient): ServerProbeResult {
        // Surrounding whitespace and every trailing slash are removed, so " host:8080// " becomes
        // "host:8080".
        val address = s.trim().trimEnd('/')
        var candidates: List<HttpUrl> = emptyList()
        // An empty address, or one with inner whitespace, yields no candidates and ends in
        // ServerUnreachableException.
        if (address.isNotEmpty() && address.none { it.isWhitespace() }) {
            // Without a scheme both https and http are tried
            val urls = if (address.contains("://", false)) {
                listOf(address)
            } else {
                listOf("https://$address", "http://$address")
            }
            // Strings that fail to parse, or that use another scheme such as ftp, are dropped.
            candidates = urls.mapNotNull {
                val url = try {
                    it.toHttpUrl()
                } catch (_: IllegalArgumentException) {
                    null
                }
                url?.takeIf { candidate ->
                    candidate.scheme == "http" || candidate.scheme == "https"
                }
            }.map { httpUrl ->
                httpUrl.newBuilder().apply {
                    // Query and fragment are stripped, so only scheme, host, port and path reach
                    // ApiClient.
                    query(null)
                    fragment(null)
                }.build()
            }
        }

        if (candidates.isEmpty()) {
            throw ServerUnreachableException(null)
        }

        // An invalid server is reported in preference to a later unreachable one
        var failedReason: ApiError = ServerUnreachableException(null)
        for (endpoint in candidates) {
            try {
                val client = ApiClient(endpoint, null, httpClient)
                val response = client.execute(
                    client.newRequest(client.apiUrl("api/heartbeat"), false),
                    IndexedLambda(13)
                ) as HeartbeatResponse
                val version = response.version
                if (version != null) {
                    // The version is compared selector by selector against the minimum, and the
                    // first difference decides. A result of 0 means equal, which is accepted. A
                    // null version skips the check.
                    val selectors = arrayOf<(ServerVersion) -> Any?>(IndexedLambda(19), IndexedLambda(20), IndexedLambda(21))
                    var order = 0
                    for (selector in selectors) {
                        order = compareValues(
                            selector(version) as Comparable<*>?,
                            selector(ServerVersion.MINIMUM) as Comparable<*>?
                        )
                        if (order != 0) {
                            break
                        }
                    }
                    if (order < 0) {
                        throw UnsupportedServerException(version)
                    }
                }
                return ServerProbeResult(endpoint, response)
            } catch (e: ServerUnreachableException) {
                // An unreachable result never overwrites an invalid-server reason recorded by an
                // earlier candidate.
                if (failedReason !is InvalidServerException) {
                    failedReason = e
                }
            } catch (e: UnsupportedServerException) {
                // An unsupported version stops probing at once, and later candidates are not
                // tried.
                throw e
            } catch (e: ApiError) {
                // Any other ApiError, such as a malformed heartbeat, marks the server invalid and
                // moves on to the next candidate.
                failedReason = InvalidServerException()
            }
        }
        throw failedReason
    }

}
