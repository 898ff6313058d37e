package app.xtream

import app.channel.CategoryEntity
import app.iptv.model.AccountInfo
import app.iptv.model.Profile
import app.iptv.model.ServerDetails
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for the Ministra/Stalker middleware protocol.
 *
 * Flow:
 * 1. Handshake: request token via portal.php with MAC cookie
 * 2. Use token as Bearer auth for all subsequent requests
 * 3. Handshake again when a request reports an expired session
 */
class StalkerPortalClient(
    private val client: OkHttpClient,
) {
    private val tokenCache = ConcurrentHashMap<String, StalkerSession>()

    /** Handshake, request the profile and cache the new session for [profile]. */
    suspend fun fetchProfile(profile: Profile): JSONObject {
        val session = performHandshake(profile)
        val json = requestProfile(profile, session)
        // The session is cached only after the profile request succeeds. If the portal rejects the
        // MAC, nothing is cached and the next call handshakes again.
        tokenCache[profile.id] = session
        return json
    }

    /** Return a cached token if available, otherwise handshake anew. */
    suspend fun getOrCreateToken(profile: Profile): StalkerSession {
        val cached = tokenCache[profile.id]
        if (cached != null) return cached
        // The session is cached after the profile request succeeds, and the local session is
        // returned. The profile JSON is dropped. Two callers arriving together may both handshake,
        // and the later write wins.
        val session = performHandshake(profile)
        requestProfile(profile, session)
        tokenCache[profile.id] = session
        return session
    }

    /**
     * Fetch account info (handshake + profile request).
     *
     * Returns [Pair<AccountInfo, ServerDetails>]. Throws [PortalNotRecognizedException] when the
     * portal answers the profile actions but accepts none; a request or parse failure after the
     * last answer propagates.
     */
    suspend fun getAccountInfo(profile: Profile): Pair<AccountInfo, ServerDetails> {
        val json = fetchProfile(profile)
        // First expiry field that holds a parseable value wins.
        val expirationTimestamp = listOf("expire_billing_date", "end_date", "tariff_expired_date")
            .firstNotNullOfOrNull { key ->
                json.optString(key)
                    .takeIf { it.isNotBlank() && it != "0" }
                    ?.let { parseExpiryTimestamp(it) }
            }
        // Connection counts, trial flag and status are fixed values and are not read from the
        // portal.
        val info = AccountInfo(
            /* username = */ profile.macAddress ?: profile.name,
            /* status = */ "Active",
            /* expiryEpochSeconds = */ expirationTimestamp,
            /* maxConnections = */ 1,
            /* activeConnections = */ 0,
            /* isLifetime = */ false,
        )
        val serverDetails = ServerDetails(
            /* host = */ buildPortalUrl(profile),
            /* ip = */ null,
            /* timezone = */ "UTC",
            /* port = */ profile.port,
        )
        return info to serverDetails
    }

    /** Fetch the live categories of [profile]. */
    suspend fun fetchLiveChannels(profile: Profile): List<CategoryEntity> {
        val genres = withToken(profile) { token ->
            requestData(token, profile, "genres", "get_genres", emptyMap())
        }
        // position keeps the raw index, so skipped entries leave gaps in the numbering.
        return (0 until genres.length()).mapNotNull { index ->
            val obj = genres.optJSONObject(index) ?: return@mapNotNull null
            val genreId = obj.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            CategoryEntity(
                /* id = */ "LIVE:$genreId",
                /* profileId = */ profile.id,
                /* kind = */ "LIVE",
                /* categoryId = */ genreId,
                /* name = */ obj.optString("title", genreId).ifBlank { genreId },
                /* sortOrder = */ index,
            )
        }
    }

    /** Fetch the VOD categories of [profile]. */
    suspend fun fetchVodItems(profile: Profile): List<CategoryEntity> {
        val vods = withToken(profile) { token ->
            requestData(token, profile, "vod", "get_categories", emptyMap())
        }
        return (0 until vods.length()).mapNotNull { index ->
            val obj = vods.optJSONObject(index) ?: return@mapNotNull null
            val vodId = obj.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            CategoryEntity(
                /* id = */ "VOD:$vodId",
                /* profileId = */ profile.id,
                /* kind = */ "VOD",
                /* categoryId = */ vodId,
                /* name = */ obj.optString("title", vodId).ifBlank { vodId },
                /* sortOrder = */ index,
            )
        }
    }



    /**
     * A bare array is used as is, and an object contributes its `data` array. Anything else yields
     * an empty list, so callers never get null.
     */
    fun extractDataArray(data: Any?): JSONArray {
        return when (data) {
            is JSONArray -> data
            is JSONObject -> data.optJSONArray("data") ?: JSONArray()
            else -> JSONArray()
        }
    }

    suspend fun <T> withToken(profile: Profile, block: suspend (StalkerSession) -> T): T {
        val token = getOrCreateToken(profile)
        try {
            return block(token)
        } catch (_: StalkerSessionExpiredException) {
            // The entry is dropped first so getOrCreateToken handshakes anew. There is only one
            // retry: a second expiry propagates to the caller.
            tokenCache.remove(profile.id)
            return block(getOrCreateToken(profile))
        }
    }

    suspend fun requestData(
        token: StalkerSession,
        profile: Profile,
        action: String,
        type: String,
        params: Map<String, String>,
    ): JSONArray {
        // A LinkedHashMap keeps `row` first and params in insertion order. A param named `row`
        // replaces it.
        val query = linkedMapOf("row" to type)
        query.putAll(params)

        val requestUrl = buildRequestUrl(token.apiBase, action, query)
        val headers = buildHeaders(profile.macAddress.orEmpty(), token.token)

        val raw = sendRequest(
            url = requestUrl,
            headers = headers,
        )
        val normalizedBody = unwrapSecureResponse(raw)
            val json = JSONObject(normalizedBody)

        val js = json.opt("js")
        // A missing `js` or a literal `false` counts as an expired session, which lets withToken
        // re-handshake.
        if (js == null || js == false) {
            throw StalkerSessionExpiredException()
        }

        return extractDataArray(js)
    }

    /** Execute handshake — tries each known endpoint until one returns a valid token. */
    private suspend fun performHandshake(profile: Profile): StalkerSession {
        val origin = buildPortalUrl(profile)
        val headers = buildHeaders(profile.macAddress.orEmpty(), null)
        val endpointCandidates = listOf(
            "$origin/portal.php",
            "$origin/server/load.php",
        )

        var lastError: Throwable? = null
        // Endpoints are tried in order. The one that answers is kept as apiBase, so all later
        // requests go there. Only the last failure is rethrown.
        for (apiBase in endpointCandidates) {
            try {
                val response = sendRequest(
                    url = buildRequestUrl(
                        baseUrl = apiBase,
                        action = "handshake",
                        params = linkedMapOf("key" to "", "token" to ""),
                    ),
                    headers = headers,
                )
                    val body = unwrapSecureResponse(response)
                    val root = JSONObject(body)
                val js = root.opt("js")
                // The token may come as `js.token` or as `js` itself. Blank values count as no
                // token.
                val token = when (js) {
                    is JSONObject -> js.optString("token")
                    is String -> js
                    else -> null
                }?.takeIf { it.isNotBlank() }
                if (token != null) {
                    return StalkerSession(
                        /* obtainedAtMs = */ System.currentTimeMillis(),
                        /* apiBase = */ apiBase,
                        /* token = */ token,
                    )
                } else {
                    // This endpoint answered without a token; remember it and try the next one.
                    lastError = IllegalStateException(
                        "No token in handshake response from $apiBase",
                    )
                }
            } catch (e: Throwable) {
                lastError = e
            }
        }
        throw lastError ?: IllegalStateException("Stalker handshake failed for $origin")
    }

    /** Call Stalker's profile actions — tries `profile` first, then `get_profile`. */
    private suspend fun requestProfile(profile: Profile, token: StalkerSession): JSONObject {
        val headers = buildHeaders(profile.macAddress.orEmpty(), token.token)
        val candidates = listOf("profile", "get_profile")
        var lastError: Throwable? = null
        for (action in candidates) {
            // A network failure or an unparseable body moves on to the next action; such a failure
            // after the last answer is rethrown if no action succeeds.
            val body = runCatching {
                sendRequest(
                    url = buildRequestUrl(
                        baseUrl = token.apiBase,
                        action = action,
                        params = emptyMap(),
                    ),
                    headers = headers,
                )
            }.onFailure { lastError = it }.getOrNull() ?: continue
            val root = runCatching { JSONObject(unwrapSecureResponse(body)) }.onFailure { lastError = it }.getOrNull() ?: continue
            lastError = null
            val js = root.opt("js") as? JSONObject
            // An empty object or one with an `error` field means the portal did not accept this
            // MAC.
            if (js != null && js.length() > 0 && !js.has("error")) return js
        }
        throw lastError ?: PortalNotRecognizedException(
            "Portal did not recognize MAC ${profile.macAddress} — check the address and try again.",
        )
    }

    /** Build request headers carrying the (cached or new) session token for [profile]. */
    suspend fun getRequestHeaders(profile: Profile): MutableMap<String, String> {
        val token = getOrCreateToken(profile)
        return buildHeaders(profile.macAddress.orEmpty(), token.token)
    }

    /** Execute an HTTP GET request on the IO dispatcher and return the response body. */
    suspend fun sendRequest(
        url: String,
        headers: Map<String, String>,
    ): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .method("GET", null)
            .build()
        client.newCall(request).execute().use { response -> response.body?.string().orEmpty() }
    }

    companion object {
        @JvmField
        val MAC_PATTERN = Regex("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")

        fun buildRequestUrl(baseUrl: String, action: String, params: Map<String, String>): String {
            val prefix = if (baseUrl.contains("?")) "&" else "?"
            val query = StringBuilder("type=stb&action=${action}")
            params.forEach { (k, v) ->
                query.append("&")
                // Only values are URL-encoded. Keys go in raw.
                query.append("$k=${java.net.URLEncoder.encode(v, "UTF-8")}")
            }
            query.append("&JsHttpRequest=1-0")
            return "${baseUrl}${prefix}${query}"
        }

        fun parseExpiryTimestamp(raw: String?): Long? {
            if (raw.isNullOrBlank()) return null
            // A purely numeric value is returned unchanged.
            raw.toLongOrNull()?.let { return it }

            return runCatching {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe. It parses in the JVM default time zone, and the result is divided
                // into seconds.
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                fmt.parse(raw)?.time?.div(1000)
            }.getOrNull()
        }

        fun buildPortalUrl(profile: Profile): String =
            runCatching {
                val parsed = URI(profile.host.trimEnd('/'))
                val scheme = parsed.scheme
                val host = parsed.host ?: error("Missing portal host")
                val port = profile.port
                val path = parsed.rawPath.orEmpty().trimEnd('/')
                buildString {
                    append(scheme)
                    append("://")
                    append(host)
                    append(":")
                    append(port)
                    append(path)
                }
            }.getOrElse { "${profile.host}:${profile.port}".trimEnd('/') }

        fun buildHeaders(mac: String, token: String?): LinkedHashMap<String, String> =
            LinkedHashMap<String, String>().apply {
                put("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 qtwebkit/1.0 Safari/533.3")
                // A null MAC yields the cookie `mac=;`.
                put("Cookie", "mac=${mac};")
                put("X-User-Agent", "MAG")
                // Authorization is sent only with a token. The handshake sends none.
                token?.let { put("Authorization", "Bearer $it") }
            }

        /** Unwrap a body wrapped as `/*-secure-{json}*/`; otherwise return it trimmed. */
        fun unwrapSecureResponse(raw: String): String {
            val trimmed = raw.trim()
            // Unwrapping needs both the prefix and the suffix. Otherwise the trimmed body is
            // returned as is.
            return if (trimmed.startsWith("/*-secure-") && trimmed.endsWith("*/")) {
                trimmed.removePrefix("/*-secure-").removeSuffix("*/").trim()
            } else {
                trimmed
            }
        }
    }
}

/** Thrown when the portal accepts no profile request for the device's MAC address. */
class PortalNotRecognizedException(message: String) : Exception(message)
