@file:JvmName("ComposeInteropSh")

package app.interop

import androidx.compose.foundation.border
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Java-callable forms of calls whose parameters are value classes (helper "sh": signin, dialogs,
// dashboard, multiview). Raw values as the compiled calls pass them.

/** TextFieldValue(text) with the cursor at 0 and no composition. */
fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)

/** TextFieldValue(text, selection) with a packed TextRange (start in the high 32 bits, end low). */
fun textFieldValue(text: String, selection: Long): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))

/** SemanticsPropertyReceiver.role = Role(value) (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5). */
fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}

/** Modifier.border(width dp, brush, shape) (the BorderModifierNodeElement a Java caller cannot build). */
fun border(
    modifier: androidx.compose.ui.Modifier,
    width: Float,
    brush: androidx.compose.ui.graphics.Brush,
    shape: androidx.compose.ui.graphics.Shape,
): androidx.compose.ui.Modifier = modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
