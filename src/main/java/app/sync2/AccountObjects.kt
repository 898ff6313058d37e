package app.sync2

import android.net.Uri
import app.xtream.AccountApi
import app.xtream.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** One value of the account document as JSON: [json] is null when the account has none. */
class AccountObject(val json: String?)

/**
 * What SyncManager.syncIfStale takes from the account document: the account fields that refresh
 * the stored Account, and the raw settings, favorites, recent and progress JSON (null when absent).
 */
class AccountSnapshot(
    val settings: String?,
    val username: String?,
    val subscription: String?,
    val avatar: String?,
    val favorites: String?,
    val recents: String?,
    val progress: String?,
)

/**
 * GET /api/auth/account for [email] (the request AccountApi.fetchAccount makes), the whole
 * document; null when the request fails.
 */
suspend fun fetchAccountDocument(api: AccountApi, email: String): JSONObject? = withContext(Dispatchers.IO) {
    runCatching {
        val request = Request.Builder()
            .url("${ApiConfig.ACCOUNTS_URL}/api/auth/account?email=${Uri.encode(email)}")
            .get()
            .build()
        api.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            val raw = response.body?.string().orEmpty()
            JSONObject(raw.ifBlank { "{}" })
        }
    }.getOrNull()
}

private fun JSONObject.jsonOf(key: String): String? = opt(key).let { if (it == null || it == JSONObject.NULL) null else it.toString() }

/**
 * The account's [key] value as JSON ("recent", "progress" objects, the "profiles" array), which
 * AccountData does not carry; null when the request fails.
 */
suspend fun fetchAccountObject(api: AccountApi, email: String, key: String): AccountObject? =
    fetchAccountDocument(api, email)?.let { AccountObject(it.jsonOf(key)) }

/** The account document as an [AccountSnapshot]; null when the request fails. */
suspend fun fetchAccountSnapshot(api: AccountApi, email: String): AccountSnapshot? =
    fetchAccountDocument(api, email)?.let { doc ->
        AccountSnapshot(
            doc.jsonOf("settings"),
            doc.optString("username").takeIf { it.isNotEmpty() },
            doc.optString("subscription").takeIf { it.isNotEmpty() },
            doc.optString("avatar").takeIf { it.isNotEmpty() },
            doc.jsonOf("favorites"),
            doc.jsonOf("recent"),
            doc.jsonOf("progress"),
        )
    }
