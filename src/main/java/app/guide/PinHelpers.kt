@file:JvmName("PinHelpers")

package app.guide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dialogs.PasswordGate

/**
 * The guide's parental PIN prompt: a PasswordGate (shown by its Content) that runs an action at
 * once while [alreadyUnlocked] holds and asks for the PIN otherwise, checking it with [verify]
 * (pin, save) on a scope tied to the screen. Rebuilt when the PIN setting flips.
 */
@Composable
fun rememberPinPrompt(
    enabled: Boolean,
    alreadyUnlocked: () -> Boolean,
    verify: suspend (String, Boolean) -> Boolean,
): PasswordGate {
    val scope = rememberCoroutineScope()
    // PasswordGate is Java and takes the suspend function in its compiled form (pin, save, continuation).
    @Suppress("UNCHECKED_CAST")
    val compiledVerify = verify as Function3<Any?, Any?, Any?, Any?>
    return remember(enabled, alreadyUnlocked, verify) { PasswordGate(enabled, alreadyUnlocked, compiledVerify, scope) }
}
