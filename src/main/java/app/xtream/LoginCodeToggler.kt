/*
 * Posts the username or email and the wanted state to the login-code toggle endpoint, returning
 * inside a Result the state the server reports.
 */
package app.xtream

import org.json.JSONObject

/**
 * Handles login code toggle operations.
 */
class LoginCodeToggler(
    private val apiClient: AccountApi,
    private val enabled: Boolean,
    private val username: String
) {

    /**
     * Call the login code toggle endpoint.
     */
    suspend fun toggle(): Result<Boolean> = runCatching {
        val payload = JSONObject().apply {
            put("usernameOrEmail", username)
            put("enabled", enabled)
        }
        
        val (status, body) = apiClient.postToUrl("${ApiConfig.AUTH_URL}/auth/login-code/toggle", payload)
        // A missing success field reads as false, so it fails even on a 2xx status.
        if (status !in 200..299 || !body.optBoolean("success")) {
            error(body.optString("error", "Couldn't update setting"))
        }
        // If the body has no enabled field, the requested value is returned.
        body.optBoolean("enabled", enabled)
    }
}
