package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class DeleteAccountAction(
    private val viewModel: LiveTvViewModel,
    private val onDeleted: () -> Unit,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launch block (the delete-account dialog starts it in viewModelScope). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Signed out (no account e-mail) this returns silently, with no message.
        val token = viewModel.session.getSessionEmail() ?: return
        val ok = runCatching {
            viewModel.auth.deleteAccount(token, password)
        }.getOrDefault(false)

        // A thrown error also lands here, and onDeleted never runs on failure.
        if (!ok) {
            viewModel.pendingAction.value = "Couldn't delete account."
            return
        }

        // The account is gone, so the local session is signed out before onDeleted runs.
        viewModel.session.clearSession()
        onDeleted()
    }
}
