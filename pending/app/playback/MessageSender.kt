package app.playback

import app.snackbar.SnackbarRequest

internal class MessageSender(
    private val owner: SnackbarController,
    private val message: String,
) {
    suspend operator fun invoke() {
        // Any snackbar already showing is dismissed first, so the new message replaces it.
        owner.snackbar.current.value?.dismiss()
        owner.snackbar.post(SnackbarRequest(1, message, null, false))
    }
}
