package app.player.controls

import androidx.compose.runtime.MutableState
import app.playback2.SharedPlayer

// Raises the flag and lowers it again after 3.5 s, unless a page is open, the state is busy or the player is not buffering.
internal suspend fun TemporaryFlagSetter(enabled: Boolean, player: SharedPlayer, flag: MutableState<Boolean>, mode: MutableState<SettingsPage>, busy: MutableState<Boolean>) {
// The flag is raised first, so it stays raised on every early return.
flag.value = true
        if (mode.value != SettingsPage.None || busy.value) {
            return
        }
        // It is lowered after the delay only when disabled or while buffering.
        if (enabled && !player.isBuffering()) {
            return
        }
        kotlinx.coroutines.delay(3500)
        // If the coroutine is cancelled during the delay, the flag stays raised.
        flag.value = false

}
