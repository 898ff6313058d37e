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

/**
 * The LaunchedEffect body of the multiview screen that shows its HUD for four seconds
 * ([verifyState] on [state]).
 */
class VerifyState(
    private val state: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = verifyState(state)
}
