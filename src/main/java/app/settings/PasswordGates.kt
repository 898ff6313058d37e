@file:JvmName("PasswordGates")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dialogs.PasswordGate

/**
 * The Settings screen's password gate, kept across recompositions and rebuilt when [enabled]
 * (a parental PIN is set) changes. [alreadyUnlocked] tells whether a PIN was accepted this session;
 * [verify] is the suspend (pin, save) check (LiveTvViewModel.checkParentalPin).
 */
@Composable
fun rememberPasswordGate(enabled: Boolean, alreadyUnlocked: () -> Any?, verify: Function3<*, *, *, *>): PasswordGate {
    val scope = rememberCoroutineScope()
    return remember(enabled, alreadyUnlocked, verify) { PasswordGate(enabled, alreadyUnlocked, verify, scope) }
}
