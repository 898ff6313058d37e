/*
 * Switches the account's login code on or off through the server and shows the outcome in
 * view-model state: selectedChannel holds the requested value during the request and returns to
 * null after it, success saves the returned code into the stored account, and failure puts an
 * error message in pendingAction.
 */
package app.settings

import app.iptv.model.Account
import app.xtream.LoginCodeToggler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun updateSettingValue(settings: LiveTvViewModel, remember: Boolean) {
    // Signed out (no account e-mail) nothing is sent and no state changes.
    val token = settings.session.getSessionEmail() ?: return
    settings.selectedChannel.value = remember
    val result = LoginCodeToggler(settings.auth, remember, token).toggle()
    // With no stored account, the new code is dropped, yet selectedChannel is still cleared.
    result.fold(
        onSuccess = { newCode ->
            settings.session.tokenStore.first()?.let { acc ->
                settings.session.saveToken(Account(acc.username, acc.email, acc.subscription, acc.avatar, newCode))
            }
            settings.selectedChannel.value = null
        },
        onFailure = { e ->
            settings.selectedChannel.value = null
            settings.pendingAction.value = e.message ?: "Couldn't update setting"
        }
    )
}

/** Launch block of LiveTvViewModel.setLoginCodeEnabled. */
internal class UpdateSettingValue(
    private val settings: LiveTvViewModel,
    private val remember: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateSettingValue(settings, remember)
}
