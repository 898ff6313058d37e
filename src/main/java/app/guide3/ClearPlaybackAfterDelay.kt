/*
 * Waits 1.5 seconds and then clears the controller's ready flag, title and subtitle; it does
 * nothing if nothing was played.
 */
package app.guide3

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal suspend fun ClearPlaybackAfterDelay(
    viewModel: PlaybackViewModel,
    lastPlayed: State<String?>
) {
    if (lastPlayed.value == null) return
    delay(1500)
    viewModel.playback.isReadyFlow.value = null
    viewModel.playback.title = null
    viewModel.playback.subtitle = null
}
