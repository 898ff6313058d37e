package app.sync3

import android.content.res.Resources
import app.ui.agent
import app.xtream.RegisterResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Registers this device for the account, then sends a heartbeat every minute while the scope is
 * active. Sets [SyncSession.refreshing] when registration reports the device limit reached, and
 * [SyncSession.cancelled] once a heartbeat reports true.
 */
internal suspend fun CoroutineScope.sessionHeartbeat(repository: SyncSession, email: String) {
    val deviceId = repository.session.getOrCreateDeviceId()
    // Screens whose smallest width is at least 600dp are reported as Tablet, all others as Phone.
    val platform = agent() + " · Android " + if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) "Tablet" else "Phone"
    // A registration refused at the device limit returns before any heartbeat is sent.
    if (repository.api.registerDevice(email, deviceId, platform) == RegisterResult.DeviceLimitReached) {
        repository.refreshing.value = true
        return
    }
    while (isActive) {
        // The delay comes first, so the first heartbeat goes out a minute after registration.
        delay(60_000)
        if (repository.api.sendHeartbeat(email, deviceId)) {
            repository.cancelled.value = true
            return
        }
    }
}

/** Launch block of the signed-in account's heartbeat (AuthSessionLambda): [sessionHeartbeat] for [email]. */
class SessionHeartbeat(
    private val repository: SyncSession,
    private val email: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.sessionHeartbeat(repository, email)
}
