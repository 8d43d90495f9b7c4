package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * API client over OkHttp. Authenticated calls send [token] as an `Authorization: Bearer` header.
 */
class ApiClient(
    val baseUrl: HttpUrl,
    private val token: String?,
    private val baseClient: OkHttpClient = defaultClient,
    private val alternateUrl: HttpUrl? = null,
) {

    /**
     * newBuilder shares the connection pool and dispatcher with baseClient. Each client only overrides
     * its timeouts.
     */
    /** The plain client, for calls made outside [execute] (the phone-code sign-in's token poll). */
    @JvmField
    val httpClient: OkHttpClient = baseClient

    private val apiHttpClient: OkHttpClient by lazy { baseClient.newBuilder().build() }

    private val downloadHttpClient: OkHttpClient by lazy {
        // A read timeout of 0 disables OkHttp's read timeout, so a large download is not cut off
        // by the 30-second default between reads.
        baseClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    }

    /** The probe client (five-second call timeout) that the host check sends its heartbeat with. */
    @JvmField
    val clientState: Lazy<HttpClientConfig> = lazy {
        HttpClientConfig(baseClient.newBuilder().callTimeout(5, TimeUnit.SECONDS))
    }

    private val probeHttpClient: OkHttpClient by clientState

    /**
     * The origin to talk to: [baseUrl] when it answers, otherwise [alternateUrl]. When no alternate
     * is set it's just [baseUrl] with no probe. The choice is memoized per (origin, alternate) in
     * [TokenCache] and re-probed once it is older than five minutes.
     */
    suspend fun resolveHost(): HttpUrl {
        val alt = alternateUrl ?: return baseUrl
        var cached = TokenCache.hostChoices["$baseUrl|$alt"]
        // Entries whose timestamp is 300,000 ms (five minutes) or more behind TokenCache.clock()
        // count as absent, forcing a fresh probe.
        if (cached != null && TokenCache.clock() - cached.second >= 300_000L) {
            cached = null
        }
        val useAlternate = cached?.first
        if (useAlternate != null) {
            return if (useAlternate) alt else baseUrl
        }
        // The probe sends no auth. Any IOException or non-2xx answer within the five-second call
        // timeout counts as the primary being unreachable.
        val primaryReachable = withContext(Dispatchers.IO) {
            try {
                val request = newRequest(apiUrl("api/heartbeat"), auth = false).build()
                probeHttpClient.newCall(request).execute().use { it.isSuccessful }
            } catch (_: IOException) {
                false
            }
        }
        // The stored flag means "use the alternate", so it is the negation of reachability.
        TokenCache.rememberHostChoice(baseUrl, alt, !primaryReachable)
        return if (primaryReachable) baseUrl else alt
    }

    /** Page through every ROM in a platform (a full sync pulls the whole library). */
    suspend fun fetchAllRoms(platformId: Int, onProgress: (Int, Int) -> Unit): ArrayList<PageItem> {
        val all = ArrayList<PageItem>()
        while (true) {
            // The offset is the number of items received so far, not a page count. Two full pages
            // of 500 give offset 1000.
            val url = apiUrl("api/roms").newBuilder()
                .addQueryParameter("limit", 500.toString())
                .addQueryParameter("offset", all.size.toString())
                .addQueryParameter("order_by", "name")
                .addQueryParameter("order_dir", "asc")
                .addQueryParameter("with_char_index", "false")
                .addQueryParameter("with_filter_values", "false")
                .addQueryParameter("with_rom_id_index", "false")
                .addQueryParameter("platform_ids", platformId.toString())
                .build()
            val page = execute(newRequest(url, auth = true)) { json.decodeFromString(RomPage.Companion.serializer(), it) }
            all.addAll(page.items as List<PageItem>)
            onProgress(all.size, page.total)
            // The empty-page check ends the loop even when total overstates the items the server
            // returns.
            if (page.items.isEmpty() || all.size >= page.total) break
        }
        return all
    }

    /**
     * Runs the request on the IO dispatcher; non-success responses become an [ApiError], and any
     * other I/O failure a [ServerUnreachableException].
     */
    suspend fun <T> execute(request: Request.Builder, parse: (String) -> T): T {
        // The body is read here, inside use, before the response is closed.
        val handle: (Response) -> T = { response -> parse(response.body.string()) }
        return withContext(Dispatchers.IO) {
            try {
                apiHttpClient.newCall(request.build()).execute().use { response ->
                    if (!response.isSuccessful) throw errorFor(response.body.string(), response.code)
                    handle(response)
                }
            } catch (e: ApiError) {
                throw e
            } catch (e: IOException) {
                throw ServerUnreachableException(e)
            }
        }
    }

    /**
     * Mint a user-scoped client token. A 404 means the server has no client-token route, so it is
     * reported as a capability error.
     */
    suspend fun createClientToken(name: String, scopes: List<String>): ClientToken {
        val body = buildJsonObject {
            put("name", name)
            put("scopes", buildJsonArray { scopes.forEach { add(it) } })
        }.toString().toRequestBody(jsonMediaType)
        return try {
            val req = newRequest(apiUrl("api/client-tokens"), auth = true).method("POST", body)
            execute(req) { json.decodeFromString(ClientToken.serializer(), it) }
        } catch (_: NotFoundException) {
            throw ApiException("Client tokens")
        }
    }

    /** Stream a ROM file to [destinationPath], reporting the bytes written so far. */
    suspend fun downloadRomFile(
        file: RomFile,
        totalBytes: Long,
        destinationPath: String,
        progress: DownloadProgress,
    ) = withContext(Dispatchers.IO) {
        // The download URL is moved onto whichever origin resolveHost picked when it sits under
        // baseUrl.
        val url = rebase(file.downloadUrl, resolveHost())
        val request = newRequest(url, auth = true).build()
        downloadHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw errorFor(response.body.string(), response.code)
            response.body.byteStream().use { input ->
                File(destinationPath).outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var written = 0L
                    while (true) {
                        val read = input.read(buffer)
                        // A negative count from read marks the end of the stream.
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // totalBytes is the caller's figure, passed through unchanged, and
                        // progress is reported after every chunk.
                        progress.onProgress(written, totalBytes)
                    }
                }
            }
        }
    }

    /**
     * Exchange a short pairing code for a client token. No auth required. The code is normalized
     * to upper-case letters and digits, so formatted codes are accepted.
     */
    suspend fun exchangeCode(code: String): ClientToken {
        // For example, "ab-12 cd" becomes "AB12CD".
        val normalized = code.uppercase().filter { it.isLetterOrDigit() }
        val body = buildJsonObject { put("code", normalized) }.toString().toRequestBody(jsonMediaType)
        return try {
            val req = newRequest(apiUrl("api/client-tokens/exchange"), auth = false).method("POST", body)
            execute(req) { json.decodeFromString(ClientToken.serializer(), it) }
        } catch (_: NotFoundException) {
            throw ExchangeFailedException()
        }
    }

    /** Moves [url] from [baseUrl] onto [host] when it lives under [baseUrl]; otherwise returns it unchanged. */
    fun rebase(url: HttpUrl, host: HttpUrl): HttpUrl {
        val base = baseUrl
        // Nothing to move when the chosen host is baseUrl itself.
        if (host == base) {
            return url
        }
        // The trailing slash is trimmed so the prefix matches both the bare origin and paths below
        // it.
        val prefix = base.toString().trimEnd('/')
        val full = url.toString()
        if (full.startsWith(prefix)) {
            val rebased = host.toString().trimEnd('/') + full.removePrefix(prefix)
            return rebased.toHttpUrl()
        }
        return url
    }

    fun newRequest(url: HttpUrl, auth: Boolean): Request.Builder {
        val builder = Request.Builder().url(url).header("Accept", "application/json")
        // With no token, authenticated requests go out without an Authorization header.
        if (auth && token != null) builder.header("Authorization", "Bearer $token")
        return builder
    }

    suspend fun fetchRom(id: Int): Rom {
        return execute(newRequest(apiUrl("api/roms/$id"), auth = true)) {
            json.decodeFromString(Rom.serializer(), it)
        }
    }

    /**
     * Streams [rom]'s file (`api/roms/{id}/content/{file name}`; a ROM of several files comes as one
     * zip) into [write], which gets the body, the file's full size when the server tells it and its
     * ETag (the resume tag of a later request), and returns the bytes saved. From [resumeFrom] > 0 only the rest is asked for, and only while the
     * file still has the [resumeTag] (If-Range). Non-success answers become an [ApiError].
     */
    suspend fun download(rom: Rom, resumeFrom: Long, resumeTag: String?, write: suspend (InputStream, Long?, String?) -> Long): Long {
        // Brackets, common in ROM file names, are percent-encoded too: a path may not hold them raw.
        val name = java.net.URLEncoder.encode(rom.fileName, Charsets.UTF_8).replace("+", "%20")
        val path = apiUrl("api/roms/${rom.id}/content").newBuilder().addEncodedPathSegment(name).build()
        val request = newRequest(rebase(path, resolveHost()), auth = true)
        if (resumeFrom > 0L) {
            request.header("Range", "bytes=$resumeFrom-")
            if (resumeTag != null) request.header("If-Range", resumeTag)
        }
        return withContext(Dispatchers.IO) {
            downloadHttpClient.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw errorFor(response.body.string(), response.code)
                val partial = response.code == 206
                // A whole file in answer to a range request means the file changed since the
                // partial one was saved; like a refused range (412), the download starts over.
                if (resumeFrom > 0L && !partial) throw ServerException(null, 412)
                // "bytes 100-999/1000" gives 1000; a whole-file answer gives its length, if known.
                val total = if (partial) {
                    response.header("Content-Range")?.substringAfterLast('/')?.toLongOrNull()
                } else {
                    response.body.contentLength().takeIf { it >= 0L }
                }
                write(response.body.byteStream(), total, response.header("ETag"))
            }
        }
    }

    /**
     * Logs in (OAuth2 password grant) and mints a client token with the resulting session token.
     * The password is used only for this exchange.
     */
    suspend fun loginAndCreateToken(
        username: String,
        password: String,
        tokenName: String,
        scopes: List<String>,
    ): ClientToken {
        val loginForm = FormBody.Builder()
            .add("grant_type", "password")
            .add("username", username)
            .add("password", password)
            .add("scope", (scopes + "me.write").joinToString(" "))
            .build()
        val session = try {
            // On a login endpoint a sign-out or a 400 bad-grant both mean bad credentials.
            execute(newRequest(apiUrl("api/token"), auth = false).method("POST", loginForm)) {
                json.decodeFromString(TokenResponse.serializer(), it).accessToken
            }
        } catch (_: SignedOutException) {
            throw InvalidCredentialsException()
        } catch (e: ServerException) {
            // Only a 400 is read as bad credentials. Other server errors propagate unchanged.
            if (e.status == 400) throw InvalidCredentialsException() else throw e
        }
            ?: throw InvalidCredentialsException() // the response carried no access token

        // Act as the user (session token) to mint the client token.
        return ApiClient(baseUrl, session, baseClient, alternateUrl).createClientToken(tokenName, scopes)
    }

    /**
     * Starts the device (pairing code) flow, sending [name] as the device's display name.
     * A 404 or 405 means the server cannot do device flow.
     */
    suspend fun startDeviceAuth(clientDeviceIdentifier: String, name: String, clientVersion: String?): DeviceInit {
        val body = buildJsonObject {
            put("client_device_identifier", clientDeviceIdentifier)
            put("name", name)
            put("client", "clamshell")
            put("platform", "android")
            // The field is left out rather than sent as null when no version is known.
            if (clientVersion != null) put("client_version", clientVersion)
            put("requested_scopes", buildJsonArray { DeviceScopes.requested.forEach { add(it) } })
        }.toString().toRequestBody(jsonMediaType)
        return try {
            execute(newRequest(apiUrl("api/auth/device/init"), auth = false).method("POST", body)) {
                json.decodeFromString(DeviceInit.serializer(), it)
            }
        } catch (_: NotFoundException) {
            throw ApiException("Sign in with your phone")
        } catch (e: ServerException) {
            // A 405 is treated like a 404: the server lacks device flow.
            if (e.status == 405) throw ApiException("Sign in with your phone") else throw e
        }
    }

    fun buildUrl(path: String): HttpUrl = apiUrl(path)

    fun apiUrl(path: String): HttpUrl {
        val builder = baseUrl.newBuilder()
        // The path is split on '/', so "api/roms/5" appends three segments to baseUrl's path.
        builder.addPathSegments(path)
        return builder.build()
    }

    companion object {
        @JvmField
        val jsonMediaType: MediaType = "application/json".toMediaType()

        /**
         * Unknown response fields are ignored, so extra server fields do not break decoding.
         */
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        @JvmField
        val codec = JsonCodec(json)

        val defaultClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /** Maps an error response to an [ApiError], using the body's detail message when it parses. */
        @JvmStatic
        fun errorFor(body: String, status: Int): ApiError {
            // A body that is not valid error JSON leaves detail null, and each branch falls back
            // to a fixed message.
            val detail = runCatching { json.decodeFromString(ErrorBody.serializer(), body) }.getOrNull()?.detail
            return when (status) {
                401 -> SignedOutException("Signed out", null)
                403 -> ForbiddenException(detail ?: "Not allowed", null)
                404 -> NotFoundException(detail)
                409 -> ConflictException(detail ?: "Conflict", null)
                else -> ServerException(detail, status)
            }
        }
    }
}
