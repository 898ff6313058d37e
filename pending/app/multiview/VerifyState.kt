package app.multiview

import Q.Z_2
import kotlinx.coroutines.delay

/** Sets [state] for four seconds, then clears it. */
private suspend fun verifyState(state: Z_2<Boolean>) {
    state.value = true
    // If cancelled during the delay, the flag stays true.
    delay(4_000)
    state.value = false
}
