package app.player.controls

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.playback.PlayRequestCoroutine
import app.playback.RootViewModel
import app.playback2.PlaybackRequest
import kotlinx.coroutines.launch

/**
 * The player's Restart button (ChannelActionLambda op 15): [p1] the RootViewModel plays [p2], the
 * PlaybackRequest, again from the start; [p3] is the controls' interaction counter.
 */
class RestartAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val viewModel = p1 as RootViewModel
                val request = p2 as PlaybackRequest
                viewModel.viewModelScope.launch { viewModel.PlayRequestCoroutine(request) }
                incrementCounter(p3 as MutableIntState)
        }
    }
}
