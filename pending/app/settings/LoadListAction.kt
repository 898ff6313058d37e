package app.settings

internal class LoadListAction(
    private val viewModel: LiveTvViewModel,
) {
    suspend fun run() {
        // Set before the token check, so it updates even without a session.
        viewModel._rememberMeEnabled.value = viewModel.session.getOrCreateDeviceId()
        val token = viewModel.session.getSessionToken() ?: return
        // A failed request shows an empty device list instead of an error.
        viewModel.managedDevices.value = runCatching {
            viewModel.sessionApi.listDevices(token)
        }.getOrDefault(emptyList())
    }
}
