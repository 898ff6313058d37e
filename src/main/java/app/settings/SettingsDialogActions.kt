package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The "Reset app?" dialog's confirm button (op 20 of the R8-merged dashboard ChannelActionLambda):
 * resets the app, closes the dialog and leaves Settings.
 */
class ResetAppConfirmAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?
) : () -> Unit {
    override fun invoke() {
        val viewModel = p1 as LiveTvViewModel
        viewModel.viewModelScope.launch(block = SettingsResetCoroutine(viewModel))
        (p3 as MutableState<DialogType>).value = DialogType.None
        (p2 as () -> Unit).invoke()
    }
}

/**
 * The parental card's "Set parental PIN" row (op 22 of the R8-merged dashboard ChannelActionLambda):
 * opens the PIN dialog when signed in, otherwise explains Parental Controls.
 */
class ParentalPinRowAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?
) : () -> Unit {
    override fun invoke() {
        val enabled = p1 as State<Boolean>
        // When the state is disabled, only the message state is set and the PIN dialog
        // stays closed.
        if (!enabled.value) {
            (p2 as MutableState<String?>).value = "Parental Controls"
        } else {
            (p3 as MutableState<DialogType>).value = DialogType.Pin
        }
    }
}
