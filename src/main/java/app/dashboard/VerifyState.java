/*
 * Draws an integer count, grouped with the default locale's separator, as one line of bold
 * headlineSmall text across the full width of a BoxWithConstraints, shrinking the font until the
 * number fits. invoke receives the box scope, the Composer and change flags. A TextMeasurer
 * remembered per font resolver, density and layout direction measures candidate sizes. The chosen
 * style is remembered per text, width, density, font scale, base style and measurer, so the size
 * search reruns only when one of these changes.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.text.TextMeasurer;

import app.interop.ComposeInterop;

import java.util.Arrays;

import app.theme.AccentColors;

public final class VerifyState implements Function3 {
    /**
     * Value shown; formatted with %,d, so 1234567 becomes 1,234,567 where the locale groups digits
     * with commas.
     */
    public final int count;

    public VerifyState(int i) {
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // 18 within mask 19, together with composer.getSkipping(), is the only case that skips rendering.
        if ((((flags & 6) == 0 ? flags | (composer.changed(boxWithConstraints) ? 4 : 2) : flags) & 19) == 18 && composer.getSkipping()) {
            // Example: incoming flags 16 with an unchanged scope give 16|2 = 18, and 18 & 19 = 18,
            // so a skipping composer ends the group here.
            composer.skipToGroupEnd();
        } else {
            // Arrays.copyOf only wraps the single boxed count as the varargs array.
            String formatted = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1));
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The measurer is rebuilt only when the font resolver, density or layout direction
            // change. The constant 8 is both compared and passed to TextMeasurer as its cache size.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changed(layoutDirection) | composer.changed(8);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerChanged || rememberedMeasurer == empty) {
                rememberedMeasurer = new TextMeasurer(fontResolver, density, layoutDirection, 8);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            TextMeasurer measurer = (TextMeasurer) rememberedMeasurer;
            // Density is read again through the same local; its density and font scale become keys
            // for the fitted style.
            Density currentDensity = (Density) composer.consume(densityLocal);
            // headlineSmall.copy(fontWeight = Bold), as a merge with a style that sets only the weight.
            TextStyle baseStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall().merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, ComposeInterop.UNSPECIFIED_TEXT_UNIT, FontWeight.Companion.getBold()));
            // Read here only as a remember key; the fitting width is computed from a fresh read
            // below.
            float maxWidth = ComposeInterop.maxWidth(boxWithConstraints);
            float densityValue = currentDensity.getDensity();
            float fontScale = currentDensity.getFontScale();
            // Wraps the remembered fitted style and is closed right after the style is read,
            // before Text is emitted.
            composer.startReplaceGroup(606359173);
            boolean textChanged = composer.changed(formatted);
            boolean styleChanged = composer.changed(maxWidth) | textChanged | composer.changed(densityValue) | composer.changed(fontScale) | composer.changed(baseStyle) | composer.changed(measurer);
            Object rememberedStyle = composer.rememberedValue();
            if (styleChanged || rememberedStyle == empty) {
                // The target is 2 units narrower than the box's maximum width, converted through
                // roundToPx.
                int availableWidth = ComposeInterop.roundToPx(currentDensity, ComposeInterop.maxWidth(boxWithConstraints) - 2);
                // Declared outside the loop because its final value, whether the loop broke on a
                // fit or ran out, sets the remembered size.
                float fontSize;
                // Shrink the font size in half steps until the single-line text fits the available width
                for (fontSize = ComposeInterop.fontSizeValue(baseStyle); fontSize > 1.0F; fontSize -= 0.5F) {
                    // Each candidate overrides only the font size of the bold base style. Example:
                    // starting at 24, the sizes 24, 23.5, 23 and so on are tried until one fits.
                    TextStyle candidateStyle = baseStyle.merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, androidx.compose.ui.unit.TextUnitKt.getSp(fontSize)));
                    // No soft wrap, so the number stays on one line; constraints and overflow are measure's
                    // defaults (unbounded, Clip).
                    TextLayoutResult layoutResult = ComposeInterop.measureText(measurer, formatted, candidateStyle, false, Integer.MAX_VALUE);
                    // Widths are compared in pixels, and an exact match counts as fitting.
                    if (ComposeInterop.layoutWidth(layoutResult) <= availableWidth) {
                        break;
                    }
                }
                // If no size fitted, fontSize is the first value not above 1.0 and is used without
                // a final check; if the base size was already 1.0 or less, nothing is measured and
                // the base size is kept.
                rememberedStyle = baseStyle.merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, androidx.compose.ui.unit.TextUnitKt.getSp(fontSize)));
                composer.updateRememberedValue(rememberedStyle);
            }
            TextStyle fittedStyle = (TextStyle) rememberedStyle;
            composer.endReplaceGroup();
            // Fills the full width so the text spans the box whose width drove the fit.
            ComposeInterop.Text(formatted, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AccentColors.surfaceLight, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, fittedStyle, composer, 432, 3456, 53240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
