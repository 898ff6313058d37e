package app.theme;

import app.interop.ComposeInterop;


import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import app.interop.ComposeInterop;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Color;

/**
 * Static defaults handed to MaterialTheme by ThemedContent on every call. They are built once, when the
 * class is first used.
 */
public abstract class ThemeDefaults {
    public static final Typography colorScheme;
    public static final Shapes textStyles;

    static {
        FontWeight displayWeight = FontWeight.Companion.getBold();
        FontWeight headingWeight = FontWeight.Companion.getSemiBold();
        FontWeight bodyWeight = FontWeight.Companion.getNormal();
        FontWeight labelWeight = FontWeight.Companion.getMedium();
        // Thirteen entries in four groups by weight: three display, four heading, three body, and
        // one heading followed by two label. Within each run the first size shrinks. The second
        // size is always 2 to 6 larger than the first, e.g. 34 with 40. Argument order is
        // positional, so do not reorder.
        // displayLarge and displayMedium keep material3's defaults (the compiled call's default mask 3).
        Typography defaults = new Typography();
        colorScheme = new Typography(
                defaults.getDisplayLarge(), defaults.getDisplayMedium(),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(34), displayWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(40)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(30), displayWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(36)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(26), displayWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(32)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(22), headingWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(28)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(20), headingWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(26)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(16), headingWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(22)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(14), headingWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(20)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(16), bodyWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(22)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(14), bodyWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(20)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(12), bodyWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(16)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(14), headingWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(20)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(12), labelWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(16)),
                ComposeInterop.textStyle(ComposeInterop.UNSPECIFIED_COLOR, TextUnitKt.getSp(11), labelWeight, ComposeInterop.UNSPECIFIED_TEXT_UNIT,
                        ComposeInterop.TEXT_ALIGN_UNSPECIFIED, TextUnitKt.getSp(14)));

        // Five values rising from 6 to 28. They are also positional.
        textStyles = new Shapes(
                ComposeInterop.roundedCornerShape(6),
                ComposeInterop.roundedCornerShape(10),
                ComposeInterop.roundedCornerShape(14),
                ComposeInterop.roundedCornerShape(20),
                ComposeInterop.roundedCornerShape(28));
    }

    /**
     * Wraps composableLambda in the app's colours and the two static defaults. Colours are read
     * from AccentColors at call time, so a prior applyTheme call shows up the next time this body
     * runs.
     */
    public static final void ThemedContent(ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-963601081);
        int changed = i;
        // When bits 1 to 2 of i carry no state for composableLambda, changedInstance decides it: 4 or 2
        // is OR-ed in.
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(composableLambda) ? 4 : 2) | i;
        }
        // The body is skipped via skipToGroupEnd() only when changed & 3 == 2 and
        // composer.getSkipping() returns true.
        // Otherwise it runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            long primaryColor = AccentColors.primaryColor();
            long j = AccentColors.surfaceLight;
            long dimmedPrimary = AccentColors.dimmedPrimary();
            long value = ComposeInterop.colorValue((Color) AccentColors.secondaryState.getValue());
            long warning = AccentColors.warningColor;
            long j2 = AccentColors.seedBlue;
            long j3 = AccentColors.seedGreen;
            long j4 = AccentColors.tintPrimary;
            long j5 = AccentColors.surfaceDark;
            long j6 = AccentColors.onSurfaceLight;
            long j7 = AccentColors.tintSecondary;
            long j8 = AccentColors.errorColor;
            long j9 = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);
            ProvidableCompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
            long min = ComposeInterop.darkInversePrimary();
            long j10 = ComposeInterop.darkSecondaryContainer();
            long j11 = ComposeInterop.darkOnSecondaryContainer();
            long max = ComposeInterop.darkOnTertiary();
            long j12 = ComposeInterop.darkTertiaryContainer();
            long j13 = ComposeInterop.darkOnTertiaryContainer();
            // ColorScheme takes 36 positional colours; several slots repeat primaryColor, surfaceLight,
            // seedGreen and tintPrimary on purpose. The flag argument shifts bits 1 to 3 of
            // changed up by 9 into the 7168 mask, e.g. 4 << 9 = 2048, then ORs 432.
            MaterialThemeKt.MaterialTheme(ComposeInterop.colorScheme(
                    primaryColor, j, dimmedPrimary, j, min, value, j, j10, j11, warning,
                    max, j12, j13, j2, j, j3, j, j4, j5,
                    primaryColor, ComposeInterop.darkInverseSurface(), ComposeInterop.darkInverseOnSurface(), j8,
                    ComposeInterop.darkOnError(), ComposeInterop.darkErrorContainer(), ComposeInterop.darkOnErrorContainer(), j6, j7, j9, ComposeInterop.darkSurfaceBright(), ComposeInterop.darkSurfaceContainer(), j3, j4, j4,
                    j3, j2),
                    textStyles,
                    colorScheme,
                    (kotlin.jvm.functions.Function2) composableLambda,
                    composer,
                    ((changed << 9) & 7168) | 432,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup() returns a scope, it gets a RestartLambda holding the same lambda
        // and original i, so a re-run uses the caller's flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(composableLambda, i, 3));
        }
    }
}
