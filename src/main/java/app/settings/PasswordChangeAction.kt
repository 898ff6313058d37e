package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PasswordChangeAction(
    private val viewModel: LiveTvViewModel,
    private val oldPassword: String,
    private val newPassword: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launch block (the change-password dialog starts it in viewModelScope). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Signed out (no account e-mail), nothing runs and no message is shown.
        val token = viewModel.session.getSessionEmail() ?: return
        // A thrown error counts as failure, like a false result.
        val ok = runCatching {
            viewModel.auth.changePassword(token, oldPassword, newPassword)
        }.getOrDefault(false)

        viewModel.pendingAction.value = if (ok) "Password changed." else "Couldn't change password."
    }
}
