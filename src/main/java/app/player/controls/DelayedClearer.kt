package app.player.controls

import androidx.compose.runtime.MutableState

// Hides a shown HUD after 900 ms.
internal suspend fun DelayedClearer(holder: MutableState<GestureHud?>) {
// Only a HUD shown at start gets the delay; cancellation during it leaves it shown.
if (holder.value != null) {
            kotlinx.coroutines.delay(900)
            holder.value = null
        }

}
