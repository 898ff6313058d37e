package app.guide3

import Q.S0_2
import kotlinx.coroutines.delay

internal suspend fun ClearPlaybackAfterDelay(
    viewModel: PlaybackViewModel,
    lastPlayed: S0_2<String?>
) {
    // Nothing is cleared when no value was last played. Cancelling during the delay leaves all
    // three fields as they were.
    if (lastPlayed.getValue() == null) return
    delay(1500)
    viewModel.playback.isReadyFlow.value = null
    viewModel.playback.title = null
    viewModel.playback.subtitle = null
}
