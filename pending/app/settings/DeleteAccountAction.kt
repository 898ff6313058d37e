package app.settings

internal class DeleteAccountAction(
    private val viewModel: LiveTvViewModel,
    private val onDeleted: () -> Unit,
    private val password: String,
) {

    suspend fun run() {
        // Without a session token this returns silently, with no message.
        val token = viewModel.session.getSessionToken() ?: return
        val ok = runCatching {
            viewModel.auth.deleteAccount(token, password)
        }.getOrDefault(false)

        // A thrown error also lands here, and onDeleted never runs on failure.
        if (!ok) {
            viewModel.pendingAction.value = "Couldn't delete account."
            return
        }

        viewModel.session.syncRemoteToken()
        onDeleted()
    }
}
