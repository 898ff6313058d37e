package app.settings

internal class SignOutAction(private val viewModel: LiveTvViewModel) {
    suspend fun run() {
        // This only syncs the remote token and clears nothing locally.
        viewModel.session.syncRemoteToken()
    }
}
