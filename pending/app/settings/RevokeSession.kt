package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun revokeSession(settings: LiveTvViewModel, deviceId: String) {
    val token = settings.session.getSessionToken() ?: return
    // Failures of the revoke request are swallowed; the list is reloaded either way.
    runCatching {
        settings.sessionApi.postJson("/sessions/revoke", JSONObject().apply {
            put("email", token)
            put("deviceId", deviceId)
        })
    }
    // The reload is launched in viewModelScope and not awaited, so this returns before the list
    // refreshes.
    settings.viewModelScope.launch { settings.loadList() }
}
