package app.settings

import app.xtream.LoginCodeRevealer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** On success the code is revealed; on failure the error's message is shown,
 *  or a fallback text when it has none. Does nothing when signed out. */
class RevealCodeJob(private val owner: LiveTvViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the login-code card (SettingsAction kind 0). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val token = owner.session.getSessionEmail() ?: return
        val result = LoginCodeRevealer(owner.auth, token).reveal()
        result.onSuccess { owner.selectedEpg.value = it }
        // A Result is either success or failure, so only one of selectedEpg and pendingAction is
        // set.
        result.exceptionOrNull()?.let { owner.pendingAction.value = it.message ?: "Couldn't reveal code" }
    }
}
