/*
 * Posts the username or email to the login-code reveal endpoint and returns the code as a Result;
 * any thrown error becomes a failure.
 */
package app.xtream

import org.json.JSONObject

/**
 * Reveals login codes.
 */
class LoginCodeRevealer(
    private val apiClient: AccountApi,
    private val username: String
) {

    /**
     * Call the login code reveal endpoint.
     */
    suspend fun reveal(): Result<String> = runCatching {
        val payload = JSONObject().apply {
            put("usernameOrEmail", username)
        }
        
        val (status, body) = apiClient.postToUrl("${ApiConfig.AUTH_URL}/auth/login-code/reveal", payload)
        // A 2xx reply without code still fails, using the body's error text or a fixed message.
        if (status !in 200..299 || !body.has("code")) {
            error(body.optString("error", "Couldn't reveal code"))
        }
        body.getString("code")
    }
}
