package app.sync3

import org.json.JSONObject

internal suspend fun revokeSessionTask(repository: SyncSession, email: String) {
    val api = repository.api
    val deviceId = repository.session.getOrCreateDeviceId()
    val body =
        JSONObject().apply {
            put("email", email)
            put("deviceId", deviceId)
        }
    // The response is not read; nothing here reports failure.
    // SessionApi.revokeDevice posts this body (email, deviceId) to /sessions/revoke.
    api.revokeDevice(body.getString("email"), body.getString("deviceId"))
}
