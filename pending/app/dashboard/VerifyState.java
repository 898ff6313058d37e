package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import kotlin.collections.EmptyList;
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

import G2.n0_2;

import K0.J;

import app.tvguide.ui.GuideComposablesKt;

import java.util.Arrays;

import app.theme.AccentColors;

/**
 * Shows count with grouping separators in a font shrunk until the number fits the box width on one
 * line.
 */
public final class VerifyState implements Function3 {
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
            composer.skipToGroupEnd();
        } else {
            // "%,d" uses the default locale's grouping separator, e.g. 1234567 becomes "1,234,567"
            // in an English locale.
            String formatted = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1));
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The measurer is rebuilt only when the font resolver, density or layout direction
            // change. The constant 8 is both compared and passed to J.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changed(layoutDirection) | composer.changed(8);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerChanged || rememberedMeasurer == empty) {
                rememberedMeasurer = new J(fontResolver, density, layoutDirection, 8);
                composer.updateRememberedValue(rememberedMeasurer);
            }
            J measurer = (J) rememberedMeasurer;
            Density currentDensity = (Density) composer.consume(densityLocal);
            // headlineSmall.copy(fontWeight = Bold), as a merge with a style that sets only the weight.
            TextStyle baseStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall().merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, ComposeInterop.UNSPECIFIED_TEXT_UNIT, FontWeight.Companion.getBold()));
            float maxWidth = ComposeInterop.maxWidth(boxWithConstraints);
            float densityValue = currentDensity.getDensity();
            float fontScale = currentDensity.getFontScale();
            composer.startReplaceGroup(606359173);
            boolean textChanged = composer.changed(formatted);
            // Any change in width, text, density, font scale, base style or measurer reruns the
            // fitting loop. `|` keeps every comparison running.
            boolean styleChanged = composer.changed(maxWidth) | textChanged | composer.changed(densityValue) | composer.changed(fontScale) | composer.changed(baseStyle) | composer.changed(measurer);
            Object rememberedStyle = composer.rememberedValue();
            if (styleChanged || rememberedStyle == empty) {
                // The target is 2 units narrower than the box's maximum width, converted through
                // roundToPx.
                int availableWidth = ComposeInterop.roundToPx(currentDensity, ComposeInterop.maxWidth(boxWithConstraints) - 2);
                float fontSize;
                // Shrink the font size in half steps until the single-line text fits the available width
                for (fontSize = W0.m_2.c(baseStyle.a.b); fontSize > 1.0F; fontSize -= 0.5F) {
                    TextStyle candidateStyle = baseStyle.merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, androidx.compose.ui.unit.TextUnitKt.getSp(fontSize)));
                    long constraints = j4.l_2.b(0, 0, 15);
                    LayoutDirection measureDirection = measurer.b;
                    K0.f_2 annotatedText = new K0.f_2(formatted, null, 6);
                    EmptyList placeholders = EmptyList.INSTANCE;
                    FontFamily.Resolver measureResolver = measurer.a;
                    K0.G_2 layoutInput = new K0.G_2(annotatedText, candidateStyle, placeholders, Integer.MAX_VALUE, false, 1, currentDensity, measureDirection, measureResolver, constraints);
                    E.T_2 cache = measurer.c;
                    TextLayoutResult cachedResult;
                    if (cache != null) {
                        K0.i_2 cacheKey = new K0.i_2(layoutInput);
                        // A cached layout is reused only when hit.b.a.b() is false; otherwise the
                        // text is laid out again.
                        TextLayoutResult hit = (TextLayoutResult) ((O0.b_2) cache.j).b(cacheKey);
                        cachedResult = hit == null || hit.b.a.b() ? null : hit;
                    } else {
                        cachedResult = null;
                    }
                    TextLayoutResult layoutResult;
                    if (cachedResult != null) {
                        K0.o_2 paragraph = cachedResult.b;
                        // Dimensions are rounded up before being fitted to constraints, e.g. 120.2
                        // by 30.0 becomes 121 by 30.
                        long size = j4.l_2.s(constraints, a.a_2.f((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                        layoutResult = new TextLayoutResult(layoutInput, paragraph, size);
                    } else {
                        TextStyle resolvedStyle = n0_2.H(candidateStyle, measureDirection);
                        r2.d_2 intrinsics = new r2.d_2(annotatedText, resolvedStyle, placeholders, currentDensity, measureResolver);
                        int minWidth = W0.a_2.k(constraints);
                        int widthLimit;
                        if (GuideComposablesKt.isSame(1, 2) && W0.a_2.e(constraints)) {
                            widthLimit = W0.a_2.i(constraints);
                        } else {
                            widthLimit = Integer.MAX_VALUE;
                        }
                        int maxLines = GuideComposablesKt.isSame(1, 2) ? 1 : Integer.MAX_VALUE;
                        if (minWidth != widthLimit) {
                            // The intrinsic width, rounded up, is clamped between minWidth and
                            // widthLimit unless the two are already equal.
                            widthLimit = RangesKt.coerceIn((int) (float) Math.ceil(intrinsics.c()), minWidth, widthLimit);
                        }
                        int maxHeight = W0.a_2.h(constraints);
                        int min = Math.min(0, 262142);
                        int heightLimit = Integer.MAX_VALUE;
                        int boundedWidth;
                        if (widthLimit == Integer.MAX_VALUE) {
                            boundedWidth = Integer.MAX_VALUE;
                        } else {
                            // A finite width is capped at 262142.
                            boundedWidth = Math.min(widthLimit, 262142);
                        }
                        int heightBound = j4.l_2.h(boundedWidth == Integer.MAX_VALUE ? min : boundedWidth);
                        if (maxHeight != Integer.MAX_VALUE) {
                            heightLimit = Math.min(heightBound, maxHeight);
                        }
                        long paragraphConstraints = j4.l_2.a(min, boundedWidth, Math.min(heightBound, 0), heightLimit);
                        boolean ellipsis = GuideComposablesKt.isSame(1, 2);
                        K0.o_2 paragraph = new K0.o_2(intrinsics, paragraphConstraints, maxLines, ellipsis);
                        long size = j4.l_2.s(constraints, a.a_2.f((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                        layoutResult = new TextLayoutResult(layoutInput, paragraph, size);
                        // A fresh result is stored under the same key used for the lookup at 496.
                        if (cache != null) {
                            K0.i_2 cacheKey = new K0.i_2(layoutInput);
                            TextLayoutResult previous = (TextLayoutResult) ((O0.b_2) cache.j).e(cacheKey, layoutResult);
                        }
                    }
                    // The width sits in the high 32 bits of the packed size, e.g. (121L << 32) |
                    // 30 gives 121.
                    if ((int) (layoutResult.c >> 32) <= availableWidth) {
                        break;
                    }
                }
                rememberedStyle = baseStyle.merge(ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, androidx.compose.ui.unit.TextUnitKt.getSp(fontSize)));
                // Storing the fitted style means later passes skip the loop until one of the keys
                // at 478 changes.
                composer.updateRememberedValue(rememberedStyle);
            }
            TextStyle fittedStyle = (TextStyle) rememberedStyle;
            composer.endReplaceGroup();
            ComposeInterop.Text(formatted, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AccentColors.surfaceLight, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, fittedStyle, composer, 432, 3456, 53240);
        }
        return kotlin.Unit.INSTANCE;
    }
}
