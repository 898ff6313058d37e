package app.settings

import kotlinx.coroutines.flow.first

suspend fun updateSettingValue(settings: LiveTvViewModel, remember: Boolean) {
    // Without a session token nothing is sent and no state changes.
    val token = settings.session.getSessionToken() ?: return
    // Holds the requested value while the request runs; both result branches reset it to null.
    settings.selectedChannel.value = remember
    val result = settings.auth.rememberLogin(token, remember)
    result.fold(
        onSuccess = { newCode ->
            settings.session.tokenStore.first()?.let { acc ->
                settings.session.saveToken(acc.copy(loginCodeEnabled = newCode))
            }
            settings.selectedChannel.value = null
        },
        onFailure = { e ->
            settings.selectedChannel.value = null
            settings.pendingAction.value = e.message ?: "Couldn't update setting"
        }
    )
}
