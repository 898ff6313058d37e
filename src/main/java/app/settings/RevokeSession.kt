package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun revokeSession(settings: LiveTvViewModel, deviceId: String) {
    val token = settings.session.getSessionEmail() ?: return
    // Failures of the revoke request are swallowed; the list is reloaded either way.
    runCatching {
        settings.sessionApi.revokeDevice(token, deviceId)
    }
    // The reload is launched in viewModelScope and not awaited, so this returns before the list
    // refreshes.
    settings.viewModelScope.launch { LoadListAction(settings, null).run() }
}

/** Launch block of the devices card's sign-out button (ActionDispatcher kind 22). */
internal class RevokeSession(
    private val settings: LiveTvViewModel,
    private val deviceId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = revokeSession(settings, deviceId)
}
