package app.player.controls

import androidx.compose.runtime.MutableState
import app.playback2.SharedPlayer

// Runs the current action every ten seconds once the player reports a duration.
internal suspend fun PendingActionPoller(action: MutableState<() -> Unit>, timer: SharedPlayer) {
// The first check comes ten seconds after start, not immediately.
kotlinx.coroutines.delay(10000)
        while (true) {
            // A zero or negative duration skips this round.
            if (timer.getDurationMs() > 0) {
                // Reads the action each round, so the latest assigned lambda runs.
                action.value.invoke()
            }
            kotlinx.coroutines.delay(10000)
        }

}
