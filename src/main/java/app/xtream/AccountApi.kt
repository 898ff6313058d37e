/*
 * Wraps the account server's HTTP API: sign-in, code verification, password change, account
 * deletion, account and profile fetches, playback-progress pushes, controller flag requests, and
 * syncing of profiles, watch history, favorites and settings. Every POST goes through postApi or
 * postToUrl on the IO dispatcher and returns the status code with the parsed JSON body. GETs go
 * through getForEmail, which turns any failure into null. Sign-in responses become AuthResult
 * values through parseUserSession and parseProfiles. Every sync call base64-encodes a JSON payload
 * into the `data` field of /api/auth/sync. Favorites and settings first fetch the current account
 * and then push it back, each under its own mutex.
 */
package app.xtream

import android.net.Uri
import android.util.Base64
import app.iptv.model.Account
import app.iptv.model.FavoriteEdit
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import java.net.URI
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Talks to the account HTTP endpoints.
 */
class AccountApi(@JvmField val client: OkHttpClient) {

    /** Serializes settings read-modify-write cycles. */
    private val store = Mutex()

    /** Serializes favorites read-modify-write cycles. */
    private val favoritesStore = Mutex()

    /**
     * Content type for every POST body built by postToUrl. toMediaTypeOrNull yields null instead
     * of throwing when the string cannot be parsed.
     */
    @JvmField
    val jsonMediaType: MediaType? = "application/json".toMediaTypeOrNull()

    // ---- low-level HTTP helpers ----

    /** POST a JSON object to path under the account base URL. */
    private suspend fun postApi(path: String, body: JSONObject): Pair<Int, JSONObject> {
        // Every path passed here starts with a slash, so plain concatenation onto the base URL
        // forms the endpoint.
        val url = "${ApiConfig.ACCOUNTS_URL}$path"
        return postToUrl(url, body)
    }

    /** POST a JSON object to a full URL. Returns (status code, body JSON). */
    suspend fun postToUrl(url: String, body: JSONObject): Pair<Int, JSONObject> =
        withContext(Dispatchers.IO) {
            // A non-2xx status does not throw, so callers must check the returned code. Network
            // exceptions from execute are not caught and propagate to the caller.
            val request = Request.Builder()
                .url(url)
                .post(body.toString().toRequestBody(jsonMediaType))
                .build()
            // use closes the response, and its body, once the status and JSON have been read.
            client.newCall(request).execute().use { response ->
                val raw = response.body?.string().orEmpty()
                // A blank body, or one that is not a JSON object, becomes an empty object, so
                // callers' opt lookups fall back to their defaults instead of throwing.
                val parsed = runCatching { JSONObject(raw) }.getOrElse { JSONObject() }
                response.code to parsed
            }
        }

    /** GET path for the given email and hand the body JSON to [parse]; null on failure. */
    private fun <T> getForEmail(path: String, email: String, parse: (JSONObject) -> T?): T? =
        runCatching {
            // Not a suspend function, and execute blocks, so every caller wraps it in
            // withContext(Dispatchers.IO). The email is URI-encoded so characters such as '@' and
            // '+' survive as a query value.
            val request = Request.Builder()
                .url("${ApiConfig.ACCOUNTS_URL}$path?email=${Uri.encode(email)}")
                .get()
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val raw = response.body?.string().orEmpty()
                // A blank body parses as an empty object. A body that is not a JSON object, or an
                // exception from parse, is caught by runCatching and becomes null.
                parse(JSONObject(raw.ifBlank { "{}" }))
            }
        }.getOrNull()

    // ---- authentication & account sync ----

    /** POST /api/auth/login */
    suspend fun login(usernameOrEmail: String, password: String): AuthResult {
        val body = JSONObject().apply {
            put("usernameOrEmail", usernameOrEmail)
            put("password", password)
        }
        // Exceptions thrown by the network call itself are not caught here and reach the caller of
        // login.
        val (code, json) = postApi("/api/auth/login", body)
        // Order matters. Success needs both a 2xx status and success=true. The unverified flag is
        // checked at any status, so an error status carrying unverified=true still yields a
        // VerificationResult.
        return when {
            code in 200..299 && json.optBoolean("success") -> {
                // getJSONObject requires a user object. If it is missing, a JSONException
                // propagates out of login.
                val user = json.getJSONObject("user")
                parseUserSession(jwt = null, user = user)
            }
            json.optBoolean("unverified") -> {
                VerificationResult(/* email = */ json.optString("email"))
            }
            else -> ErrorResult(json.optString("error", "Login failed"))
        }
    }

    /**
     * POST /api/auth/verify
     *
     * Falls back to a minimal free account derived from the email when
     * the response carries no user.
     */
    suspend fun verifyCode(email: String, code: String): AuthResult {
        val body = JSONObject().apply {
            put("email", email)
            put("code", code)
        }
        // Any 2xx status counts as verified here, whether or not the body has a success flag.
        val (status, json) = postApi("/api/auth/verify", body)
        return when {
            status in 200..299 -> {
                val user = json.optJSONObject("user")
                if (user != null) {
                    parseUserSession(jwt = null, user = user)
                } else {
                    // When there is no user object, the username is the part of the email before
                    // '@'. A local part of ann gives ann, and an email without '@' is used whole.
                    // There are no profiles and no stored data.
                    SessionResult(
                        /* account = */ Account(
                            /* username = */ email.substringBefore("@"),
                            /* email = */ email,
                            /* subscription = */ "free",
                            /* avatar = */ "",
                            /* loginCodeEnabled = */ false,
                        ),
                        /* profiles = */ emptyList<Profile>(),
                        /* favoritesJson = */ null,
                        /* settingsJson = */ null,
                        /* recentJson = */ null,
                        /* jwt = */ null,
                    )
                }
            }
            else -> ErrorResult(json.optString("error", "Verification failed"))
        }
    }

    /** POST /api/auth/change-password. Returns true on success. */
    suspend fun changePassword(email: String, currentPassword: String, newPassword: String): Boolean {
        val body = JSONObject().apply {
            put("email", email)
            put("currentPassword", currentPassword)
            put("newPassword", newPassword)
        }
        val (status, json) = postApi("/api/auth/change-password", body)
        // True needs a 2xx status and no error key. A missing success flag does not matter here.
        return status in 200..299 && !json.has("error")
    }

    /** POST /api/auth/delete-account. Returns true on success. */
    suspend fun deleteAccount(email: String, password: String): Boolean {
        val body = JSONObject().apply {
            put("email", email)
            put("password", password)
        }
        val (status, json) = postApi("/api/auth/delete-account", body)
        // Same success rule as changePassword: 2xx and no error key.
        return status in 200..299 && !json.has("error")
    }

    /**
     * POST /auth/login-code
     *
     * Logs in with a login code. Returns a session on success (same shape as login).
     */
    suspend fun loginWithCode(code: String): AuthResult {
        val body = JSONObject().apply { put("code", code) }
        // This endpoint has no /api prefix, so the full URL is built here and sent with postToUrl
        // instead of postApi.
        val url = "${ApiConfig.ACCOUNTS_URL}/auth/login-code"
        val (status, json) = postToUrl(url, body)
        return when {
            status in 200..299 && json.optBoolean("success") -> {
                val user = json.getJSONObject("user")
                // A blank or missing jwt becomes null. The Account built from this session is then
                // rebuilt below with loginCodeEnabled forced to true.
                val parsed = parseUserSession(
                    jwt = json.optString("jwt").takeIf { it.isNotBlank() },
                    user = user,
                )
                // A session obtained through a login code always has login codes enabled.
                SessionResult(
                    /* account = */ Account(
                        /* username = */ parsed.account.username,
                        /* email = */ parsed.account.email,
                        /* subscription = */ parsed.account.subscription,
                        /* avatar = */ parsed.account.avatar,
                        /* loginCodeEnabled = */ true,
                    ),
                    /* profiles = */ parsed.profiles,
                    /* favoritesJson = */ parsed.favoritesJson,
                    /* settingsJson = */ parsed.settingsJson,
                    /* recentJson = */ parsed.recentJson,
                    /* jwt = */ parsed.jwt,
                )
            }
            else -> ErrorResult(json.optString("error", "Login failed"))
        }
    }

    fun parseUserSession(jwt: String?, user: JSONObject): SessionResult {
        // Missing username, email or avatar become empty strings. Subscription defaults to free
        // and loginCodeEnabled to false.
        val account = Account(
            /* username = */ user.optString("username"),
            /* email = */ user.optString("email"),
            /* subscription = */ user.optString("subscription", "free"),
            /* avatar = */ user.optString("avatar"),
            /* loginCodeEnabled = */ user.optBoolean("loginCodeEnabled", false),
        )
        val profiles = parseProfiles(user)
        // Favorites, settings and recent are kept as JSON strings. Each is null when the key is
        // absent or is not an object.
        return SessionResult(
            /* account = */ account,
            /* profiles = */ profiles,
            /* favoritesJson = */ user.optJSONObject("favorites")?.toString(),
            /* settingsJson = */ user.optJSONObject("settings")?.toString(),
            /* recentJson = */ user.optJSONObject("recent")?.toString(),
            /* jwt = */ jwt,
        )
    }

    /**
     * /api/auth/account
     *
     * Returns the stored favorites and settings, or null on failure.
     */
    suspend fun fetchAccount(email: String): AccountData? =
        withContext(Dispatchers.IO) {
            // Null on a non-2xx status, a network error or an unparseable body. Profiles is an
            // array and the other stored fields are objects. A blank username, avatar or
            // subscription becomes null.
            getForEmail("/api/auth/account", email) { json ->
                AccountData(
                    favorites = json.optJSONObject("favorites")?.toString(),
                    settings = json.optJSONObject("settings")?.toString(),
                    recent = json.optJSONObject("recent")?.toString(),
                    profiles = json.optJSONArray("profiles")?.toString(),
                    progress = json.optJSONObject("progress")?.toString(),
                    username = json.optString("username").takeIf { it.isNotBlank() },
                    avatar = json.optString("avatar").takeIf { it.isNotBlank() },
                    subscription = json.optString("subscription").takeIf { it.isNotBlank() },
                )
            }
        }

    /** @return the /auth/user profiles, or empty list on failure. */
    suspend fun fetchCurrentUser(email: String): List<Profile> {
        val profiles = withContext(Dispatchers.IO) {
            getForEmail("/auth/user", email) { parseProfiles(it) }
        }
        // A failed request and an account with no profiles both give an empty list, so callers
        // cannot tell them apart.
        return profiles ?: emptyList()
    }

    // ---- progress sync ----

    /** POST /api/auth/progress. Returns the new updatedAt timestamp, or null. */
    suspend fun pushProgress(
        email: String,
        type: String,
        id: String,
        currentTime: Double,
        duration: Double,
    ): Long? {
        val body = JSONObject().apply {
            put("email", email)
            put("type", type)
            put("id", id)
            put("currentTime", currentTime)
            put("duration", duration)
        }
        val (code, json) = postApi("/api/auth/progress", body)
        // A non-2xx status gives null rather than an exception.
        if (code !in 200..299) return null
        // A missing progress object, or a missing or non-positive updatedAt (optLong yields 0),
        // gives null.
        return json.optJSONObject("progress")?.optLong("updatedAt")?.takeIf { it > 0 }
    }

    // ---- controller flags ----

    // Java resume frames (FetchDataContinuation) call it by its plain name.
    @JvmName("fetchData")
    suspend fun fetchData(username: String): Result<JSONObject> =
        withContext(Dispatchers.IO) {
            // runCatching turns network exceptions and the status check into Result.failure. A 500
            // reply gives a failure with the message "HTTP 500".
            runCatching {
                val body = JSONObject().apply { put("username", username) }
                val (status, json) = postApi("/api/xtream/controller/flag", body)
                check(status in 200..299) { "HTTP $status" }
                json
            }
        }

    // Java resume frames (TrailerContinuation) call it by its plain name.
    @JvmName("fetchFlag")
    suspend fun fetchFlag(
        username: String,
        isChannel: Boolean,
    ): Result<JSONObject> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Exactly one extra key is set to true: isChannel when the flag is set, otherwise
                // isMobile. The endpoint is the same one fetchData posts to.
                val body = JSONObject().apply {
                    put("username", username)
                    put(
                        if (isChannel) "isChannel" else "isMobile",
                        true,
                    )
                }
                val (status, json) = postApi("/api/xtream/controller/flag", body)
                check(status in 200..299) { "HTTP $status" }
                json
            }
        }

    companion object {

        /**
         * Parse the `profiles` array of an account payload. Entries without a
         * usable server URL are skipped.
         */
        fun parseProfiles(json: JSONObject): List<Profile> {
            // A missing profiles array gives an empty list. Array entries that are not objects are
            // skipped.
            val array = json.optJSONArray("profiles") ?: return emptyList()
            return buildList {
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i) ?: continue
                    // serverUrl is preferred, and url is used only when serverUrl is blank.
                    val rawUrl = obj.optString("serverUrl").takeIf { it.isNotBlank() }
                        ?: obj.optString("url")
                    val trimmedUrl = rawUrl.trim().trimEnd('/')
                    if (trimmedUrl.isBlank()) continue
                    // The scheme comes only from the prefix, so any URL not starting with https,
                    // including one with no scheme, is treated as http with port 80.
                    val scheme = if (trimmedUrl.startsWith("https", ignoreCase = true)) "https" else "http"
                    val defaultPort = if (scheme == "https") 443 else 80
                    val parsed: Pair<String, Int> = runCatching {
                        val uri = URI(trimmedUrl)
                        val host = uri.host ?: trimmedUrl.substringAfter("://").substringBefore("/").substringBefore(":")
                        val port = if (uri.port != -1) uri.port else defaultPort
                        val isStalkerEntry = obj.optString("type").equals("stalker", ignoreCase = true) ||
                            obj.optString("providerType").equals("STALKER", ignoreCase = true) ||
                            obj.optString("mac").isNotBlank()
                        val path = if (isStalkerEntry) uri.rawPath?.trimEnd('/') ?: "" else ""
                        "$scheme://$host$path" to port
                    }.getOrElse { trimmedUrl to defaultPort }
                    val serverUrl = parsed.first
                    val serverPort = parsed.second
                    // An entry counts as stalker when its type or providerType says so, or when it
                    // has any non-blank mac.
                    val stalkerType = obj.optString("type").equals("stalker", ignoreCase = true) ||
                        obj.optString("providerType").equals("STALKER", ignoreCase = true) ||
                        obj.optString("mac").isNotBlank()
                    add(
                        Profile(
                            /* id = */ obj.optString("id").ifBlank {
                                obj.optString("_id").ifBlank {
                                    // Synthesize a deterministic UUID from
                                    // fields the entry actually has, so the
                                    // id stays stable across restarts.
                                    val src = "${obj.optString("name")}:${serverUrl}:${serverPort}:" +
                                        "${obj.optString("username")}:${obj.optString("mac")}"
                                    // nameUUIDFromBytes gives a name-based UUID, so entries with
                                    // identical name, server, port, username and mac get the same
                                    // id.
                                    UUID.nameUUIDFromBytes(src.toByteArray()).toString()
                                }
                            },
                            /* name = */ obj.optString("name").ifBlank { "Provider" },
                            /* host = */ serverUrl,
                            /* port = */ serverPort,
                            /* username = */ obj.optString("username"),
                            /* password = */ obj.optString("password"),
                            /* providerType = */ if (stalkerType) ProviderType.STALKER else ProviderType.XTREAM,
                            /* macAddress = */ obj.optString("mac").ifBlank {
                                // The mac comes from mac, then from macAddress, and is null when
                                // both are blank.
                                obj.optString("macAddress").ifBlank { null }
                            },
                        ),
                    )
                }
            }
        }

        /**
         * Read the non-blank `String` values from the JSON array under [key].
         * Always returns a mutable set.
         */
        fun readNonBlankStrings(key: String, json: JSONObject): MutableSet<String> {
            // A missing key gives an empty set. Duplicates collapse, and the set is mutable so
            // syncFavorites can add and remove ids in place.
            val arr = json.optJSONArray(key) ?: JSONArray()
            return List(arr.length()) { arr.optString(it) }
                .filter { it.isNotBlank() }
                .toMutableSet()
        }

        /**
         * Collect the non-blank `String`s under [field] from all [buckets].
         */
        fun collectNonBlankStrings(
            field: String,
            buckets: List<JSONObject>,
        ): Set<String> {
            // The result is the union across all buckets, so an id present in several buckets
            // appears once.
            val out = buckets.flatMap { bucket ->
                val arr = bucket.optJSONArray(field) ?: JSONArray()
                List(arr.length()) { arr.optString(it) }.filter { it.isNotBlank() }
            }
            return out.toSet()
        }

    }

    /**
     * POST /api/auth/sync
     *
     * Pushes the profiles as a base64-encoded `data` payload.
     */
    suspend fun syncProfiles(email: String, profilesJson: String) {
        // profilesJson must be a JSON array string. Otherwise the JSONArray constructor throws
        // before any request is sent.
        val payload = JSONObject().apply {
            put("email", email)
            put("profiles", JSONArray(profilesJson))
        }
        // NO_WRAP keeps the base64 text on one line with no line breaks.
        val b64 = Base64.encodeToString(
            payload.toString().toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )
        val body = JSONObject().apply {
            put("email", email)
            put("data", b64)
        }
        val (status, json) = postApi("/api/auth/sync", body)
        // Both a 2xx status and success=true are required. On failure the server's error text is
        // thrown, or the default message when there is none.
        if (status !in 200..299 || !json.optBoolean("success")) {
            throw IllegalStateException(json.optString("error", "Could not sync profiles"))
        }
    }

    /**
     * POST /api/auth/sync
     *
     * Watch-history sync, pushed as a base64-encoded `data` payload.
     *
     * Returns true on success.
     */
    suspend fun syncRecent(email: String, recent: JSONObject): Boolean {
        val payload = JSONObject().apply {
            put("email", email)
            put("recent", recent)
        }
        val b64 = Base64.encodeToString(
            payload.toString().toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )
        val body = JSONObject().apply {
            put("email", email)
            put("data", b64)
        }
        val (status, json) = postApi("/api/auth/sync", body)
        // Unlike syncProfiles, a failed push gives false instead of an exception.
        return status in 200..299 && json.optBoolean("success")
    }

    /**
     * POST /api/auth/sync
     *
     * Applies one or more favorite edits and pushes the whole
     * `{global, profiles}` JSON as a base64-string `data` payload.
     * Returns the resulting favorites JSON.
     */
    suspend fun syncFavorites(email: String, edits: List<FavoriteEdit>): String {
        // The lock is held across fetch, edit and push, so two syncFavorites calls on this
        // instance cannot interleave and drop each other's edits.
        return favoritesStore.withLock {
            // If the current account cannot be loaded, nothing is edited or pushed.
            val current = fetchAccount(email)
                ?: throw IllegalStateException("Could not load current account favorites")
            // Unparseable stored favorites are replaced with an empty object rather than failing.
            val favoritesJson = runCatching { JSONObject(current.favorites ?: "{}") }.getOrElse { JSONObject() }
            // Favorites are shaped as {global: {kind: [ids]}, profiles: {profileId: {kind:
            // [ids]}}}. Missing buckets are created and attached so the pushed JSON contains them.
            val globalBucket = favoritesJson.optJSONObject("global") ?: JSONObject().also {
                favoritesJson.put("global", it)
            }
            val profilesBucket = favoritesJson.optJSONObject("profiles") ?: JSONObject().also {
                favoritesJson.put("profiles", it)
            }

            for (edit in edits) {
                val kindBucket = edit.kind
                val gset = readNonBlankStrings(kindBucket, globalBucket)
                // A profile bucket is created only for edits with a profileId. An edit without one
                // touches only the global list.
                val pbucket = edit.profileId?.let { pid ->
                    profilesBucket.optJSONObject(pid) ?: JSONObject().also {
                        profilesBucket.put(pid, it)
                    }
                }
                val pset = pbucket?.let { readNonBlankStrings(kindBucket, it) }
                val id = edit.id
                // Example of a removal: global, profile A and profile B all hold x, and x is
                // removed from A. A and global drop x, then the loop below finds x in B and puts
                // it back in global.
                if (edit.favorite) {
                    gset.add(id)
                    pset?.add(id)
                } else {
                    pset?.remove(id)
                    gset.remove(id)
                    // Keep the global entry while any other profile still has it.
                    for (pid in profilesBucket.keys().asSequence()) {
                        if (pid == edit.profileId) continue
                        val pb = profilesBucket.optJSONObject(pid) ?: continue
                        if (id in readNonBlankStrings(kindBucket, pb)) {
                            gset.add(id)
                            break
                        }
                    }
                }
                // Lists are written back after each edit, so later edits in the same batch read
                // the updated state.
                globalBucket.put(kindBucket, JSONArray(gset.toList()))
                // pset is non-null whenever pbucket is, because both come from the same profileId.
                pbucket?.put(kindBucket, JSONArray(pset!!.toList()))
            }

            val payload = JSONObject().apply {
                put("email", email)
                put("favorites", favoritesJson)
            }
            val b64 = android.util.Base64.encodeToString(
                payload.toString().toByteArray(Charsets.UTF_8),
                android.util.Base64.NO_WRAP,
            )
            val body = JSONObject().apply {
                put("email", email)
                put("data", b64)
            }
            // A non-2xx status, or a missing or false success flag, aborts with an exception. The
            // merged JSON is then not returned.
            val (status, json) = postApi("/api/auth/sync", body)
            if (status !in 200..299 || !json.optBoolean("success")) {
                throw IllegalStateException(
                    json.optString(
                        "error",
                        "Could not sync favorites (HTTP $status)",
                    ),
                )
            }
            // The returned JSON is the locally merged document, not the server's reply.
            favoritesJson.toString()
        }
    }

    /**
     * POST /api/auth/sync
     *
     * Applies [update] to the current `settings.global` bucket and pushes
     * the whole settings JSON as a base64-string `data` payload.
     * Returns the resulting settings JSON.
     */
    suspend fun updateSettings(
        email: String,
        update: JSONObject.() -> Unit,
    ): String {
        // This lock is separate from the favorites lock, so a settings update and a favorites sync
        // may run at the same time.
        return store.withLock {
            val current = fetchAccount(email)
                ?: throw IllegalStateException("Could not load current account settings")
            // Unlike favorites, stored settings that are not valid JSON make this call throw a
            // JSONException.
            val settings = JSONObject(current.settings ?: "{}")
            val global = settings.optJSONObject("global") ?: JSONObject().also {
                settings.put("global", it)
            }
            // The lambda runs with the global bucket as its receiver. Its in-place changes show up
            // in settings because global is attached to it.
            global.update()
            val payload = JSONObject().apply {
                put("email", email)
                put("settings", settings)
            }
            val b64 = android.util.Base64.encodeToString(
                payload.toString().toByteArray(Charsets.UTF_8),
                android.util.Base64.NO_WRAP,
            )
            val body = JSONObject().apply {
                put("email", email)
                put("data", b64)
            }
            val (status, json) = postApi("/api/auth/sync", body)
            // If the caller was cancelled during the request, this throws CancellationException
            // even when the server already accepted the push.
            coroutineContext.ensureActive()
            // Failure means a non-2xx status, an error key, or success explicitly false. A missing
            // success flag counts as success.
            if (status !in 200..299 || json.has("error") || json.optBoolean("success", true).not()) {
                throw IllegalStateException("Settings push failed: HTTP $status")
            }
            // Returns the locally updated settings document, including the global bucket changed
            // by update.
            settings.toString()
        }
    }
}
