@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

// Java-callable forms of calls whose parameters or results are value classes (the dashboard's
// auto-fit text). Raw values as the compiled calls pass them.

/** TextMeasurer.measure(text, style, softWrap = softWrap, maxLines = maxLines) with the other defaults (measure-wNUYSr0). */
fun measureText(measurer: TextMeasurer, text: String, style: TextStyle, softWrap: Boolean, maxLines: Int): TextLayoutResult =
    measurer.measure(text, style, softWrap = softWrap, maxLines = maxLines)

/** The width of TextLayoutResult.size (getSize-YbymL2g), in px. */
fun layoutWidth(result: TextLayoutResult): Int = result.size.width

/** The value of TextStyle.fontSize (getFontSize-XSAIIZE), in sp. */
fun fontSizeValue(style: TextStyle): Float = style.fontSize.value
