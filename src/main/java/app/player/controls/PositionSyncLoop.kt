package app.player.controls

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.playback2.SharedPlayer

// Copies the player's position and duration into the sinks every 400 ms while the flag is off.
internal suspend fun PositionSyncLoop(enabled: Boolean, state: SharedPlayer, flag: MutableState<Boolean>, durationSink: MutableLongState, offsetSink: MutableLongState) {
// When disabled, no loop starts and the sinks keep their old values.
if (!enabled) {
            return
        }
        while (true) {
            // While the flag is raised the sinks are left alone.
            if (!flag.value) {
                durationSink.longValue = state.getPositionMs()
                offsetSink.longValue = state.getDurationMs()
            }
            // Cancellation of the coroutine is the only way out of this loop.
            kotlinx.coroutines.delay(400)
        }

}
