package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadListAction(
    private val viewModel: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the Settings screen's start effect (SyncGroupsEffect). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This device's id (searchText holds it for the devices card); set before the token
        // check, so it updates even without a session.
        viewModel.searchText.value = viewModel.session.getOrCreateDeviceId()
        val token = viewModel.session.getSessionEmail() ?: return
        // The signed-in devices (selectedChannelId holds the list). A failed request shows an
        // empty device list instead of an error.
        viewModel.selectedChannelId.value = runCatching {
            viewModel.sessionApi.listDevices(token)
        }.getOrDefault(emptyList())
    }
}
