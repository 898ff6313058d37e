package app.multiview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Sets [state] for four seconds, then clears it. */
private suspend fun verifyState(state: MutableState<Boolean>) {
    state.value = true
    // If cancelled during the delay, the flag stays true.
    delay(4_000)
    state.value = false
}
