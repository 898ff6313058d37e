package app.playback2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dialogs.DialogsKt
import kotlinx.coroutines.launch

/**
 * The PIN prompt of a locked channel (RootViewModel.parental): shown while [parental] holds a
 * request. The PIN is checked (or, with none set yet, created) by ChannelFilterStore.setReminder,
 * which plays the channel and unlocks it for the session; a wrong one says so and the prompt
 * stays. Dismissing drops the request.
 */
@Composable
fun ChannelPinPrompt(parental: ChannelFilterStore) {
    val pending = parental.pendingPlay.collectAsState().value ?: return
    val pinSet = parental.enabled.collectAsState(true).value
    val error = remember(pending) { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    DialogsKt.PinDialog(
        "Unlock ${pending.channelName}",
        !pinSet,
        error.value,
        { parental.pinState.value = null },
        { pin: Any? ->
            scope.launch { if (!parental.setReminder(pin as String)) error.value = "Incorrect PIN. Try again." }
        },
        currentComposer,
        0,
    )
}
