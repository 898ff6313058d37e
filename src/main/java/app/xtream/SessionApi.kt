/*
 * Posts JSON to the session endpoints under ApiConfig.BASE_URL to register a device, send
 * heartbeats, and list or revoke an account's devices. Every call goes through postJson, which
 * runs on the IO dispatcher. It returns null on a network error, a missing body or a non-2xx
 * status. Each public method then maps that null to a lenient default: Ok, false, an empty list,
 * or null.
 */
package app.xtream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

internal class SessionApi(
    private val client: OkHttpClient,
) {
    private val mediaType = "application/json".toMediaType()

    suspend fun registerDevice(
        email: String,
        deviceId: String,
        deviceLabel: String,
    ): RegisterResult {
        val payload = JSONObject().apply {
            put("email", email)
            put("deviceId", deviceId)
            put("deviceLabel", deviceLabel)
        }
        // A failed request or a missing reply is treated as a successful registration.
        val response = postJson("/sessions/register", payload) ?: return RegisterResult.Ok
        val ok = response.optBoolean("ok", true)
        // Only an explicit ok=false together with reason device_limit reports the limit. An
        // ok=false with any other reason, or a reply with no ok field, still gives Ok.
        return if (!ok && response.optString("reason") == "device_limit") {
            RegisterResult.DeviceLimitReached
        } else {
            RegisterResult.Ok
        }
    }

    suspend fun sendHeartbeat(email: String, deviceId: String): Boolean {
        val payload = JSONObject().apply {
            put("email", email)
            put("deviceId", deviceId)
        }
        val response = postJson("/sessions/heartbeat", payload)
        // True only when the server answers with evicted=true; a failed request or a missing field
        // gives false.
        return response?.optBoolean("evicted") == true
    }

    suspend fun listDevices(email: String): List<DeviceInfo2> {
        val payload = JSONObject().apply {
            put("email", email)
        }
        val response = postJson("/sessions/list", payload) ?: return emptyList()
        val devices = response.optJSONArray("devices") ?: return emptyList()
        return buildList {
            for (i in 0 until devices.length()) {
                // Non-object entries are skipped. Missing fields become an empty string, 0 or
                // false, and a blank label becomes "Device".
                val item = devices.optJSONObject(i) ?: continue
                add(
                    DeviceInfo2(
                        /* deviceId = */ item.optString("deviceId"),
                        /* label = */ item.optString("deviceLabel").ifBlank { "Device" },
                        /* lastSeenAt = */ item.optLong("lastSeenAt"),
                        /* activeNow = */ item.optBoolean("activeNow"),
                    )
                )
            }
        }
    }

    /**
     * Signs [deviceId] out of the account (the devices list's sign-out). The server's answer, or null
     * when the request failed.
     */
    suspend fun revokeDevice(email: String, deviceId: String): JSONObject? =
        postJson("/sessions/revoke", JSONObject().put("email", email).put("deviceId", deviceId))

    private suspend fun postJson(path: String, body: JSONObject): JSONObject? = withContext(Dispatchers.IO) {
        val requestBody = body.toString().toRequestBody(mediaType)
        val call = client.newCall(
            Request.Builder()
                .url("${ApiConfig.BASE_URL}$path")
                .post(requestBody)
                .build()
        )
        // A request that fails on the network (offline, timed out) gives null as well.
        val reply = try { call.execute() } catch (e: IOException) { return@withContext null }
        // use closes the response on every path. The body is read before the status check, so an
        // error response returns null even when it has a body. A successful body that is not valid
        // JSON makes the JSONObject constructor throw.
        reply.use { response ->
            val bodyText = response.body?.string() ?: return@withContext null
            if (!response.isSuccessful) return@withContext null
            JSONObject(bodyText)
        }
    }
}
