/*
 * Exercises package-level bridge functions that take colours, text units, sizes and offsets as raw
 * floats and packed longs, and checks what Compose makes of them. One test composes boxes, a
 * divider and text under a density of 3 and records the laid-out sizes and the text layout through
 * callbacks. The other two tests call the bridges directly and compare the boxed results with
 * Compose's own values.
 */
package app.interop

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Renders a few bridges with raw values as the recovered Java code passes them, at density 3 so
 * that a Dp taken as px shows, and checks the laid-out sizes and the text style.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeInteropTest {
    @Test
    fun bridgesConvertRawValues() {
        // A plain ComponentActivity under a plain Application keeps the app's own setup out of the
        // composition.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These holders are filled by layout callbacks and read only after the looper has run.
        var padded = IntSize.Zero
        var dpSized = IntSize.Zero
        var divider = IntSize.Zero
        var layout: TextLayoutResult? = null
        // 0xFF112233 as a Color's raw long (sRGB: the ARGB int in the high 32 bits) and 18.sp
        // packed as a TextUnit (unit 1 = sp in bits 32-39, the float's bits below).
        val color = 0xFF112233L shl 32
        // 18f has its sign bit clear, so its raw bits fill only the low 32 bits and do not disturb
        // the unit bits above.
        val fontSize = 0x1_0000_0000L or 18f.toRawBits().toLong()
        activity.setContent {
            // With 1 dp = 3 px, a value passed as pixels instead of dp would show: the padded box
            // would measure 40 px instead of 120.
            CompositionLocalProvider(LocalDensity provides Density(3f)) {
                Column {
                    // 10 dp of padding on each side around a 20 dp box gives 40 dp, which is 120
                    // px at this density.
                    Box(padding(Modifier.onGloballyPositioned { padded = it.size }, 10f)) {
                        Box(size(Modifier, 20f))
                    }
                    // Width goes in the high 32 bits and height in the low; 12f is positive, so no
                    // mask is needed.
                    val dpSize = (30f.toRawBits().toLong() shl 32) or 12f.toRawBits().toLong()
                    Box(sizeDpSize(Modifier.onGloballyPositioned { dpSized = it.size }, dpSize))
                    HorizontalDivider(Modifier.onGloballyPositioned { divider = it.size }, thickness = 2f)
                    Text("Hi", color = color, fontSize = fontSize, onTextLayout = { layout = it })
                }
            }
        }
        // Idling the main looper runs the frame, so composition, layout and the callbacks all
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(IntSize(120, 120), padded) // (10 + 20 + 10) dp at density 3
        assertEquals(IntSize(90, 36), dpSized) // DpSize(30.dp, 12.dp)
        assertEquals(6, divider.height) // 2 dp thick
        // layoutInput.style is the style the text was actually laid out with, so it shows what the
        // bridge passed on.
        val style = layout!!.layoutInput.style
        assertEquals(18.sp, style.fontSize)
        assertEquals(Color(0xFF112233), style.color)
        // An alpha of 128/255 becomes 0x80, so copying red with it gives 0x80FF0000; the raw long
        // is rebuilt into a Color through its ULong value.
        assertEquals(Color(0x80FF0000), Color(copy(Color.Red.value.toLong(), 128 / 255f).toULong()))
        // The bitmap is created from the config's int value, and the test expects the same config
        // back.
        assertEquals(ImageBitmapConfig.Alpha8, imageBitmap(4, 2, ImageBitmapConfig.Alpha8.value).config)
    }

    @Test
    fun boxedValuesAndTextStyle() {
        val color = 0xFF112233L shl 32
        assertEquals(Color(0xFF112233), boxColor(color))
        // Together with the line above, this checks that the raw long and the Color convert both
        // ways.
        assertEquals(color, colorValue(Color(0xFF112233)))
        assertEquals(TextAlign.Center, textAlign(3))
        val fontSize = 0x1_0000_0000L or 14f.toRawBits().toLong()
        // textStyle sets no line height or alignment, so both stay unspecified, and
        // UNSPECIFIED_COLOR becomes Color.Unspecified.
        val style = textStyle(UNSPECIFIED_COLOR, fontSize, FontWeight.Bold)
        assertEquals(14.sp, style.fontSize)
        assertEquals(Color.Unspecified, style.color)
        assertEquals(TextUnit.Unspecified, style.lineHeight)
        assertEquals(TextAlign.Unspecified, style.textAlign)
    }

    @Test
    fun vectorBuilderOffsetAndConstraints() {
        // 5 is BlendMode.SrcIn's int; Color.Unspecified's raw long is 16.
        val vector = imageVectorBuilder("v", 24f, 12f, 24f, 24f, 16L, 5, false).build()
        // The 24 and 12 passed in come back as the vector's default size in dp.
        assertEquals(24.dp, vector.defaultWidth)
        assertEquals(12.dp, vector.defaultHeight)
        assertEquals(BlendMode.SrcIn, vector.tintBlendMode)
        assertEquals(Color.Unspecified, vector.tintColor)
        assertEquals(Color.Black, solidColor(Color.Black.value.toLong()).value)
        val offset = Offset(3f, -7f)
        // (-7f).toRawBits() is negative, so toLong sign-extends it. Without the mask, the high 32
        // bits would all be set and x would be lost.
        val packed = (3f.toRawBits().toLong() shl 32) or ((-7f).toRawBits().toLong() and 0xFFFFFFFFL)
        assertEquals(offset.x, offsetX(packed))
        assertEquals(offset.y, offsetY(packed))
    }
}
