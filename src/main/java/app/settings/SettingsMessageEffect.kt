package app.settings

import androidx.compose.runtime.State
import app.playback.SnackbarController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Settings screen's message effect (LaunchedEffect keyed on the message): a status text the
 * view model posted (pendingAction: "Password changed.", "Refreshing Movies…" ...) is shown in the
 * snackbar once and then cleared, so the same text can be posted again later.
 */
class SettingsMessageEffect(
    private val messageState: State<String?>,
    private val snackbar: SnackbarController,
    private val model: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = messageState.value ?: return
        snackbar.showMessage(message)
        model.pendingAction.value = null
    }
}
