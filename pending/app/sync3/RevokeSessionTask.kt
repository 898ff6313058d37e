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
    api.postJson("/sessions/revoke", body)
}
