package app.sync3

import android.content.res.Resources
import app.ui.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Registers this device for the account, then sends a heartbeat every minute while the scope is
 * active. Sets [SyncSession.refreshing] when registration reports the session as superseded, and
 * [SyncSession.cancelled] once a heartbeat reports true.
 */
internal suspend fun CoroutineScope.sessionHeartbeat(repository: SyncSession, email: String) {
    val deviceId = repository.session.getOrCreateDeviceId()
    // Screens whose smallest width is at least 600dp are reported as Tablet, all others as Phone.
    val platform = AppInfo.agent() + " · Android " + if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) "Tablet" else "Phone"
    // A superseded registration returns before any heartbeat is sent.
    if (repository.api.registerDevice(email, deviceId, platform) == SessionMode.SUPERSEDED) {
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
