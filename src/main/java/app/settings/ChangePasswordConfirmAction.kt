package app.settings

import androidx.compose.runtime.MutableState

/**
 * The Change button of the change-password dialog (ChannelActionLambda op 21 before the split):
 * hands the current and the new password to the dialog's submit callback.
 */
@Suppress("UNCHECKED_CAST")
class ChangePasswordConfirmAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {
    override fun invoke() {
                val first = (p2 as MutableState<String>).value
                val second = (p3 as MutableState<String>).value
                (p1 as (String, String) -> Any?).invoke(first, second)
    }
}
