package app.theme;

import ui.RestartLambda;

import D.f_2;

import K0.L_2;

import O.a_2;

import P0.k_2;

import Q.T0_2;
import Q.p0_2;
import Q.q_2;

import M.X_2;
import M.g3_2;
import M.x_2;
import M.z1_2;
import M.z_2;

import android.support.v4.media.session.b_2;

import j0.t_2;

/**
 * Static defaults handed to X_2.a by ThemedContent on every call. They are built once, when the
 * class is first used.
 */
public abstract class ThemeDefaults {
    public static final g3_2 colorScheme;
    public static final z1_2 textStyles;

    static {
        k_2 displayWeight = k_2.n;
        k_2 headingWeight = k_2.m;
        k_2 bodyWeight = k_2.k;
        k_2 labelWeight = k_2.l;
        // Thirteen entries in four groups by weight: three display, four heading, three body, and
        // one heading followed by two label. Within each run the first size shrinks. The second
        // size is always 2 to 6 larger than the first, e.g. 34 with 40. Argument order is
        // positional, so do not reorder.
        colorScheme = new g3_2(
                new L_2(0L, b_2.G(34), displayWeight, 0L, 0,
                        b_2.G(40), 16646137),
                new L_2(0L, b_2.G(30), displayWeight, 0L, 0,
                        b_2.G(36), 16646137),
                new L_2(0L, b_2.G(26), displayWeight, 0L, 0,
                        b_2.G(32), 16646137),
                new L_2(0L, b_2.G(22), headingWeight, 0L, 0,
                        b_2.G(28), 16646137),
                new L_2(0L, b_2.G(20), headingWeight, 0L, 0,
                        b_2.G(26), 16646137),
                new L_2(0L, b_2.G(16), headingWeight, 0L, 0,
                        b_2.G(22), 16646137),
                new L_2(0L, b_2.G(14), headingWeight, 0L, 0,
                        b_2.G(20), 16646137),
                new L_2(0L, b_2.G(16), bodyWeight, 0L, 0,
                        b_2.G(22), 16646137),
                new L_2(0L, b_2.G(14), bodyWeight, 0L, 0,
                        b_2.G(20), 16646137),
                new L_2(0L, b_2.G(12), bodyWeight, 0L, 0,
                        b_2.G(16), 16646137),
                new L_2(0L, b_2.G(14), headingWeight, 0L, 0,
                        b_2.G(20), 16646137),
                new L_2(0L, b_2.G(12), labelWeight, 0L, 0,
                        b_2.G(16), 16646137),
                new L_2(0L, b_2.G(11), labelWeight, 0L, 0,
                        b_2.G(14), 16646137),
                3);

        // Five values rising from 6 to 28. They are also positional.
        textStyles = new z1_2(
                f_2.a(6),
                f_2.a(10),
                f_2.a(14),
                f_2.a(20),
                f_2.a(28));
    }

    /**
     * Wraps composableLambda in the app's colours and the two static defaults. Colours are read
     * from AccentColors at call time, so a prior applyTheme call shows up the next time this body
     * runs.
     */
    public static final void ThemedContent(Y.a_2 composableLambda, q_2 composer, int i) {
        composer.d0(-963601081);
        int changed = i;
        // When bits 1 to 2 of i carry no state for composableLambda, composer.i decides it: 4 or 2
        // is OR-ed in.
        if ((i & 6) == 0) {
            changed = (composer.i(composableLambda) ? 4 : 2) | i;
        }
        // The body is skipped via V() only when changed & 3 == 2 and composer.G() returns true.
        // Otherwise it runs.
        if ((changed & 3) != 2 || !composer.G()) {
            long primaryColor = AccentColors.primaryColor();
            long j = AccentColors.surfaceLight;
            long dimmedPrimary = AccentColors.dimmedPrimary();
            long value = ((t_2) AccentColors.secondaryState.getValue()).a;
            long warning = AccentColors.warningColor;
            long j2 = AccentColors.seedBlue;
            long j3 = AccentColors.seedGreen;
            long j4 = AccentColors.tintPrimary;
            long j5 = AccentColors.surfaceDark;
            long j6 = AccentColors.onSurfaceLight;
            long j7 = AccentColors.tintSecondary;
            long j8 = AccentColors.errorColor;
            long j9 = t_2.b;
            T0_2 compositionLocal = z_2.a;
            long min = a_2.c;
            long j10 = a_2.j;
            long j11 = a_2.g;
            long max = a_2.h;
            long j12 = a_2.m;
            long j13 = a_2.i;
            // x_2 takes 36 positional colours; several slots repeat primaryColor, surfaceLight,
            // seedGreen and tintPrimary on purpose. The flag argument shifts bits 1 to 3 of
            // changed up by 9 into the 7168 mask, e.g. 4 << 9 = 2048, then ORs 432.
            X_2.a(new x_2(
                    primaryColor, j, dimmedPrimary, j, min, value, j, j10, j11, warning,
                    max, j12, j13, j2, j, j3, j, j4, j5,
                    primaryColor, a_2.d, a_2.b, j8,
                    a_2.e, a_2.a, a_2.f, j6, j7, j9, a_2.k, a_2.l, j3, j4, j4,
                    j3, j2),
                    textStyles,
                    colorScheme,
                    composableLambda,
                    composer,
                    ((changed << 9) & 7168) | 432);
        } else {
            composer.V();
        }
        // When w() returns a group, it gets a RestartLambda holding the same lambda and original
        // i, so a re-run uses the caller's flags.
        p0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(composableLambda, i, 3);
        }
    }
}
