@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.foundation.border
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Java-callable forms of calls whose parameters are value classes (sign-in, dialogs,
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

/** Brush.radialGradient(colors) with the default centre (the drawing's centre) and radius (half its smaller side). */
fun radialGradient(colors: List<androidx.compose.ui.graphics.Color>): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.radialGradient(colors)

/**
 * foundation BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
 * color) (BasicText-VhcvRP8); overflow is a TextOverflow's int (Clip 1, Ellipsis 2, Visible 3). The
 * JVM signature equals the compiled call's, so the changed/default bits keep their meaning.
 */
@androidx.compose.runtime.Composable
@JvmName("BasicText")
fun BasicText(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    color: androidx.compose.ui.graphics.ColorProducer? = null,
) {
    val textOverflow = when (overflow) {
        2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
        3 -> androidx.compose.ui.text.style.TextOverflow.Visible
        else -> androidx.compose.ui.text.style.TextOverflow.Clip
    }
    androidx.compose.foundation.text.BasicText(text, modifier, style, onTextLayout, textOverflow, softWrap, maxLines, minLines, color)
}

/** IntOffset(x, y) boxed, as a Modifier.offset { } lambda (a Java Function1) must return it. */
fun intOffset(x: Int, y: Int): Any = androidx.compose.ui.unit.IntOffset(x, y)

/** SemanticsPropertyReceiver.liveRegion = LiveRegionMode(mode) (Polite 0, Assertive 1). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 1) androidx.compose.ui.semantics.LiveRegionMode.Assertive else androidx.compose.ui.semantics.LiveRegionMode.Polite
}

/**
 * material3 TabRowDefaults.SecondaryIndicator(modifier, height dp, color); a NaN height (the
 * default) keeps the library's own height.
 */
@androidx.compose.runtime.Composable
@JvmName("TabIndicator")
fun TabIndicator(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    height: Float = Float.NaN,
    color: Long,
) {
    val c = androidx.compose.ui.graphics.Color(color.toULong())
    if (height.isNaN()) {
        androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, color = c)
    } else {
        androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, androidx.compose.ui.unit.Dp(height), c)
    }
}

/**
 * material3 Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor,
 * unselectedContentColor, interactionSource) with the colours as raw longs (its JVM name is
 * mangled); the defaults are Tab's own.
 */
@androidx.compose.runtime.Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    text: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    icon: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    selectedContentColor: Long = androidx.compose.material3.LocalContentColor.current.value.toLong(),
    unselectedContentColor: Long = selectedContentColor,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) {
    androidx.compose.material3.Tab(
        selected, onClick, modifier, enabled, text, icon,
        androidx.compose.ui.graphics.Color(selectedContentColor.toULong()),
        androidx.compose.ui.graphics.Color(unselectedContentColor.toULong()), interactionSource,
    )
}
