/*
 * Fetches a client-credentials token from the Twitch token endpoint and posts query text to IGDB
 * endpoints with that token and the client id. sendIgdbQuery spaces requests at least
 * IGDB_MIN_INTERVAL_MS apart through requestMutex and lastRequestTimeMs. It caches the token until
 * a 401 clears it. fetchIgdbRatings batches ids into multiqueries and parseIgdbRatings maps each
 * response to Rating values keyed by id.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class IgdbClient(
    private val clientId: String,
    private val clientSecret: String,
) {
    /**
     * Filled by fetchIgdbAccessToken and reset to null after a first 401, so the retry fetches a
     * fresh token.
     */
    private var cachedAccessToken: String? = null
    /**
     * Start time of the most recent request slot, read and written only while requestMutex is
     * held.
     */
    private var lastRequestTimeMs: Long = 0L

    private val httpClient = OkHttpClient()

    private val apiBase = System.getProperty("igdb.api.url", "https://api.igdb.com/v4/").toHttpUrl()

    private val tokenUrl = System.getProperty("twitch.token.url", "https://id.twitch.tv/oauth2/token").toHttpUrl()

    private val requestMutex = Mutex()

    suspend fun fetchIgdbAccessToken(): String {
        // Blank credentials fail before any network call; the others are sent trimmed.
        if (clientId.isBlank() || clientSecret.isBlank()) throw IgdbAuthException()
        val form = FormBody.Builder().apply {
            add("client_id", clientId.trim())
            add("client_secret", clientSecret.trim())
            add("grant_type", "client_credentials")
        }.build()
        val request = Request.Builder().url(tokenUrl).apply { post(form) }.build()
        // The blocking execute runs on the IO dispatcher, and the body is read inside use so the
        // response is closed.
        val (code, body) = withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                response.code to response.body?.string().orEmpty()
            }
        }
        // 400, 401 and 403 count as credential problems; any other status outside 2xx becomes an
        // IOException.
        when (code) {
            401, 403, 400 -> throw IgdbAuthException()
        }
        if (code !in 200..299) {
            throw IOException("Twitch error $code")
        }
        // Malformed JSON and a missing or null access_token both end as null here.
        val token = runCatching {
            json.parseToJsonElement(body).jsonObject["access_token"]
                ?.jsonPrimitive
                ?.contentOrNull
        }.getOrNull()
        if (token == null) throw IOException("Twitch sent no token")
        cachedAccessToken = token
        return token
    }

    suspend fun fetchIgdbRatings(ids: List<String>): Map<String, Rating> {
        val result = LinkedHashMap<String, Rating>()
        // Each request carries up to 5,000 ids split into named queries of 500; for 1,200 ids one
        // request holds q0 and q1 with 500 each and q2 with 200.
        ids.chunked(5_000).forEach { chunk ->
            val queries = chunk.chunked(500).mapIndexed { index, batch ->
                "query games \"q$index\" { fields id,total_rating,total_rating_count,rating,rating_count; where id = (${batch.joinToString(",")}); limit 500; };"
            }
            val response = sendIgdbQuery("multiquery", queries.joinToString("\n"), false)
            result.putAll(parseIgdbRatings(response))
        }
        return result
    }

    suspend fun sendIgdbQuery(endpoint: String, query: String, isRetry: Boolean): String {
        // Keeps at least IGDB_MIN_INTERVAL_MS between consecutive requests.
        requestMutex.lock()
        try {
            // With the last request at 1,000 ms and now at 1,100 ms the wait is 160 ms; the lock
            // stays held through the delay, so concurrent callers queue behind it.
            val wait = (lastRequestTimeMs + IGDB_MIN_INTERVAL_MS) - System.currentTimeMillis()
            if (wait > 0) delay(wait)
            lastRequestTimeMs = System.currentTimeMillis()
        } finally {
            requestMutex.unlock()
        }

        val token = cachedAccessToken ?: fetchIgdbAccessToken()

        val request = Request.Builder().apply {
            url(apiBase.newBuilder().addPathSegment(endpoint).build())
            header("Client-ID", clientId.trim())
            header("Authorization", "Bearer $token")
            post(query.toRequestBody(plainTextType))
        }.build()
        val (code, body) = withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                response.code to response.body?.string().orEmpty()
            }
        }
        when {
            code in 200..299 -> return body
            // A first 401 drops the cached token so the retry below fetches a new one; a 401 on
            // the retry falls to the next branch.
            code == 401 && !isRetry -> cachedAccessToken = null
            code == 401 || code == 403 -> throw IgdbAuthException()
            // A first 429 waits one second and retries once; a second 429 ends in the IOException.
            code == 429 && !isRetry -> delay(1000L)
            else -> throw IOException("IGDB error $code")
        }

        // Reached only after the 401 or 429 branches, and the retry passes through the spacing
        // step again.
        return sendIgdbQuery(endpoint, query, true)
    }
}

private val json = Json { ignoreUnknownKeys = true }

private val plainTextType: MediaType =
    "text/plain".toMediaType()

// Turns a multiquery response into ratings keyed by game id.
private val parseIgdbRatings: (String) -> Map<String, Rating> = { body ->
    val results = runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonArray
    if (results == null) {
        // Unparsable bodies and bodies that are not a JSON array give an empty map.
        emptyMap()
    } else {
        results
            .flatMap { entry ->
                (entry as? JsonObject)?.get("result")?.jsonArray ?: emptyList()
            }
            .mapNotNull { element ->
                val game = element as? JsonObject
                // Results without an integer id are dropped.
                val id = game?.get("id")?.jsonPrimitive?.intOrNull
                if (game == null || id == null) return@mapNotNull null
                val totalRating = game["total_rating"]?.jsonPrimitive?.content?.toDoubleOrNull()
                val totalRatingCount = game["total_rating_count"]?.jsonPrimitive?.intOrNull ?: 0
                val rating = game["rating"]?.jsonPrimitive?.content?.toDoubleOrNull()
                val ratingCount = game["rating_count"]?.jsonPrimitive?.intOrNull ?: 0
                // total_rating wins when its count is positive, else rating, else a zero entry;
                // total_rating 80 with count 0 and rating 75 with count 12 gives 75.0 and 12.
                val entry = when {
                    totalRating != null && totalRatingCount > 0 ->
                        Rating(SourceKind.IGDB, id.toString(), totalRating, totalRatingCount, 0L)
                    rating != null && ratingCount > 0 ->
                        Rating(SourceKind.IGDB, id.toString(), rating, ratingCount, 0L)
                    else ->
                        Rating(SourceKind.IGDB, id.toString(), 0.0, 0, 0L)
                }
                id.toString() to entry
            }
            .toMap()
    }
}

private const val IGDB_MIN_INTERVAL_MS = 260L
