package app.dialogs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The password gate's submit callback (PasswordGate.Content builds it for PinDialog's onSubmit):
 * checks the entered PIN with the gate's verify (pin, save) on its scope -- save when no PIN is set
 * yet, so the first entry creates it. Accepted: the prompt closes and the guarded action runs;
 * refused: the gate shows the message and stays open.
 */
class PasswordGateSubmit(private val gate: PasswordGate, private val onConfirm: () -> Any?) : (Any?) -> Unit {
    override fun invoke(pin: Any?) {
        @Suppress("UNCHECKED_CAST")
        val verify = gate.verify as Function3<Any?, Any?, Any?, Any?>
        val scope = gate.unlockCoordinator ?: return
        scope.launch {
            // verify is the compiled suspend (pin, save, continuation) function.
            val accepted = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> verify(pin, !gate.enabled, cont) } == true
            if (accepted) {
                gate.message.value = null
                gate.pendingSheet.value = null
                onConfirm()
            } else {
                gate.message.value = "Incorrect PIN. Try again."
            }
        }
    }
}
