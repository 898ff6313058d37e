package app.sync2

import android.net.Uri
import app.xtream.AccountApi
import app.xtream.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** One object of the account document: [json] is null when the account has none. */
class AccountObject(val json: String?)

/**
 * GET /api/auth/account for [email] (the request AccountApi.fetchAccount makes) and returns the
 * account's [key] value as JSON ("recent", "progress" objects, the "profiles" array), which AccountData does not carry; null when the
 * request fails.
 */
suspend fun fetchAccountObject(api: AccountApi, email: String, key: String): AccountObject? = withContext(Dispatchers.IO) {
    runCatching {
        val request = Request.Builder()
            .url("${ApiConfig.ACCOUNTS_URL}/api/auth/account?email=${Uri.encode(email)}")
            .get()
            .build()
        api.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            val raw = response.body?.string().orEmpty()
            val value = JSONObject(raw.ifBlank { "{}" }).opt(key)
            AccountObject(if (value == null || value == JSONObject.NULL) null else value.toString())
        }
    }.getOrNull()
}
