package app.player.controls

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.playback2.SharedPlayer
import kotlinx.coroutines.flow.first

// Waits for the first matching player snapshot, then raises the flag.
internal suspend fun FlowAwaiter(flag: MutableState<Boolean>, source: SharedPlayer) {
 

            // Suspends until the snapshot value is true; state reads inside it retrigger the
            // check.
            snapshotFlow { source.isBuffering() }.first { it }
            // Never reached if the value never becomes true.
            flag.value = true

}
