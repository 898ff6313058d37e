/*
 * Holds the app's fixed packed colours and two Compose snapshot states for the selected primary
 * and secondary accent. applyTheme writes both states, and primaryColor, dimmedPrimary and the two
 * gradient builders read them, so composables that read them during composition are recomposed
 * after a theme change. Both states start from the first entry of ThemePresets.themes, so loading
 * this class also initialises ThemePresets and needs that list to be non-empty. The fixed colours
 * are final and are set once, in the static initialiser.
 */
package app.theme;

import app.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.TileMode;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccentColors {
    public static final long seedBlue;
    public static final long seedGreen;
    public static final long tintPrimary;
    public static final long tintSecondary;
    public static final long surfaceLight;
    public static final long surfaceDark;
    public static final long onSurfaceLight;
    public static final long onSurfaceDark;
    public static final long outlineColor;
    public static final long dividerColor;
    public static final long errorColor;
    public static final long warningColor;
    /** seedGreen at 80 % alpha (0xCC130F22): the scrim laid over content under overlays. */
    public static final long scrimBase;
    /**
     * Both hold boxed Color values, and every reader in this class casts getValue() back to Color.
     */
    public static final MutableState primaryState;
    public static final MutableState secondaryState;

    static {
        // Color(...) reads each literal as a 32-bit ARGB value, with alpha in the top byte.
        seedBlue = ColorKt.Color(4278913043L);
        seedGreen = ColorKt.Color(4279439138L);
        scrimBase = ColorKt.Color(3423801122L);
        tintPrimary = ColorKt.Color(4279964976L);
        tintSecondary = ColorKt.Color(587202559);
        surfaceLight = ColorKt.Color(4294308858L);
        surfaceDark = ColorKt.Color(4288912312L);
        onSurfaceLight = ColorKt.Color(4285425542L);
        onSurfaceDark = ColorKt.Color(855695521);
        outlineColor = ColorKt.Color(4278247585L);
        dividerColor = ColorKt.Color(872372826);
        errorColor = ColorKt.Color(4294924890L);
        // Same value as the Gold preset's primary in ThemePresets.
        warningColor = ColorKt.Color(4294619709L);

        // Reading themes runs ThemePresets' static initialiser first, and get(0) throws if the
        // list is empty.
        List themes = ThemePresets.themes;

        // primaryState and secondaryState start from the first preset's colors
        long defaultPrimary = ((AccentTheme) themes.get(0)).primary;
        Color primaryColor = ComposeInterop.boxColor(defaultPrimary);

        // Structural equality means that setting a Color equal to the current one records no
        // change, so applying the same theme again triggers no recomposition.
        SnapshotMutationPolicy structuralMarker = SnapshotStateKt.structuralEqualityPolicy();
        primaryState = SnapshotStateKt.mutableStateOf(primaryColor, structuralMarker);

        long defaultSecondary = ((AccentTheme) themes.get(0)).secondary;
        secondaryState = SnapshotStateKt.mutableStateOf(ComposeInterop.boxColor(defaultSecondary),
                structuralMarker);
    }

    /**
     * The two setValue calls are separate state writes, primary first. A null theme throws before
     * either one is written.
     */
    public static void applyTheme(AccentTheme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Color primary = ComposeInterop.boxColor(theme.primary);
        primaryState.setValue(primary);
        Color secondary = ComposeInterop.boxColor(theme.secondary);
        secondaryState.setValue(secondary);
    }

    /**
     * Both states are read at call time, so the brush keeps the colours of that moment and must be
     * rebuilt after applyTheme.
     */
    public static Brush primaryGradient() {
        List list = CollectionsKt.listOf(new Color[] {
                    (Color) primaryState.getValue(),
                    (Color) secondaryState.getValue()
        });
        // Brush.linearGradient with its defaults: from Offset.Zero to Offset.Infinite,
        // TileMode.Clamp.
        return ComposeInterop.linearGradient(list);
    }

    public static long dimmedPrimary() {
        float f = 0.2f;
        // Color.copy(alpha = f) of the current primary.
        Color color = ComposeInterop.boxColor(
                ComposeInterop.copy(ComposeInterop.colorValue((Color) primaryState.getValue()), f));
        return ComposeInterop.colorValue(color);
    }

    /**
     * Four stops with seedBlue twice in the middle. The first end comes from primary at 0.11, the
     * last from secondary at 0.09, each composited over seedBlue (compositeOver).
     */
    public static Brush surfaceGradient() {
        long copy = ComposeInterop.copy(ComposeInterop.colorValue((Color) primaryState.getValue()), 0.11f);
        long j = seedBlue;
        // The accent's weight in the blend is its 0.11 alpha, so the result stays close to
        // seedBlue with a light accent tint.
        long blend = ComposeInterop.compositeOver(copy, j);
        long blend2 = ComposeInterop.compositeOver(ComposeInterop.copy(ComposeInterop.colorValue((Color) secondaryState
                .getValue()), 0.09f), j);
        // Brush.verticalGradient with its defaults written out: from y 0 to infinity,
        // TileMode.Clamp (the bridge's default).
        return ComposeInterop.verticalGradient(CollectionsKt.listOf(
                    new Color[] {
                        ComposeInterop.boxColor(blend),
                        ComposeInterop.boxColor(j),
                        ComposeInterop.boxColor(j),
                        ComposeInterop.boxColor(blend2)
        }), 0.0f, Float.POSITIVE_INFINITY);
    }

    /**
     * ThemeDefaults.ThemedContent calls this while building its colour scheme, so that read
     * happens inside composition.
     */
    public static long primaryColor() {
        return ComposeInterop.colorValue((Color) primaryState.getValue());
    }

    /**
     * Returns onSurfaceLight, a fixed value that does not follow the selected theme.
     */
    public static long dividerColorValue() {
        return onSurfaceLight;
    }

    /**
     * Returns the fixed surfaceLight, whatever theme is applied.
     */
    public static long onPrimaryColor() {
        return surfaceLight;
    }
}
