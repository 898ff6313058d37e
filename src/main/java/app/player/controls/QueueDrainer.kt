/*
 * Counts down ten seconds after playback ends, then plays the request, doing nothing unless
 * enabled and ended.
 */
package app.player.controls

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.playback.RootViewModel
import app.playback2.PlaybackRequest

// Counts down from ten, one step per second, then starts playback of the request.
internal suspend fun QueueDrainer(enabled: Boolean, viewModel: RootViewModel, request: PlaybackRequest, ended: MutableState<Boolean>, countdown: MutableIntState) {
if (!enabled) {
            return
        }
        if (!ended.value) {
            return
        }
        var remaining = 10
        while (true) {
            countdown.intValue = remaining
            if (countdown.intValue <= 0) {
                break
            }
            kotlinx.coroutines.delay(1000)
            // Derived from the state, not the local, so an outside change to countdown during the
            // wait carries over; untouched, 10 reaches 0 after ten waits.
            remaining = countdown.intValue - 1
        }
        viewModel.playItem(request)

}
