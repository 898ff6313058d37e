/*
 * Shows the message as a short snackbar with no action label, after dismissing the one on screen.
 */
package app.playback

import androidx.compose.material3.SnackbarDuration

internal class MessageSender(
    private val owner: SnackbarController,
    private val message: String,
) {
    suspend operator fun invoke() {
        owner.snackbar.currentSnackbarData?.dismiss()
        owner.snackbar.showSnackbar(message, null, false, SnackbarDuration.Short)
    }
}
