/*
 * When enabled with a current request, reports CantPlay for it; when disabled, clears the failure
 * only if it is CantPlay. Enabled with no current request changes nothing.
 */
package app.playback

import app.playback2.CantPlay
import app.playback2.PlaybackRequest

internal suspend fun RootViewModel.ObserveStateCoroutine(enabled: Boolean) {
    val current = playback.currentItemFlow.value as PlaybackRequest?
    if (enabled && current != null) {
        val stream = findPlaybackItem(settings = current)
        failureState.value = CantPlay(stream)
    } else if (!enabled && failureState.value is CantPlay) {
        failureState.value = null
    }
}
