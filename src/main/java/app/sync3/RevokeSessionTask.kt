package app.sync3

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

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

/** Launch block of the sign-out revoke (AuthSessionLambda): [revokeSessionTask] for [email]. */
class RevokeSessionTask(
    private val repository: SyncSession,
    private val email: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = revokeSessionTask(repository, email)
}
