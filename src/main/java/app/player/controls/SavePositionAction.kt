package app.player.controls

import app.playback.RootViewModel
import app.playback2.PlaybackRequest
import app.playback2.SharedPlayer

/**
 * Closing the player of a seekable request (ChannelActionLambda op 13): [p1] the RootViewModel,
 * [p2] the PlaybackRequest, [p3] the SharedPlayer whose position is saved as the resume point.
 */
class SavePositionAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val player = p3 as SharedPlayer
                // Position and duration are read from the player when the click happens, not when
                // the save runs.
                val position = player.positionMs
                val duration = player.durationMs
                (p1 as RootViewModel).savePlaybackPosition(p2 as PlaybackRequest, position, duration)
        }
    }
}
