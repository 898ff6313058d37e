package app.theme;

import B.e_2;

import G3.k_2;

import Q.T_2;
import Q.d_2;
import Q.h0_2;

import j0.E_2;
import j0.M_2;
import j0.t_2;

import java.util.List;

import app.reminder.alarm.m_2;

/**
 * Holds the app's fixed palette plus two mutable states for the chosen accent. Everything derived
 * from primaryState or secondaryState is computed on each call, never cached.
 */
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
    public static final h0_2 primaryState;
    public static final h0_2 secondaryState;

    static {
        seedBlue = M_2.d(4278913043L);
        seedGreen = M_2.d(4279439138L);
        M_2.d(3423801122L);
        tintPrimary = M_2.d(4279964976L);
        tintSecondary = M_2.c(587202559);
        surfaceLight = M_2.d(4294308858L);
        surfaceDark = M_2.d(4288912312L);
        onSurfaceLight = M_2.d(4285425542L);
        onSurfaceDark = M_2.c(855695521);
        outlineColor = M_2.d(4278247585L);
        dividerColor = M_2.c(872372826);
        errorColor = M_2.d(4294924890L);
        warningColor = M_2.d(4294619709L);

        // This reads ThemePresets.themes, so that class initialises first. Both states start from
        // the first preset.
        List themes = ThemePresets.themes;

        // primaryState and secondaryState start from the first preset's colors
        long defaultPrimary = ((AccentTheme) themes.get(0)).primary;
        t_2 primaryColor = new t_2(defaultPrimary);

        T_2 structuralMarker = T_2.n;
        primaryState = d_2.Q(primaryColor, structuralMarker);

        long defaultSecondary = ((AccentTheme) themes.get(0)).secondary;
        secondaryState = d_2.Q(new t_2(defaultSecondary),
                structuralMarker);
    }

    /**
     * Replaces both states, primary first. Later calls to the getters below return the new
     * colours.
     */
    public static void applyTheme(AccentTheme theme) {
        k_2.e(theme, "theme");
        t_2 primary = new t_2(theme.primary);
        primaryState.setValue(primary);
        t_2 secondary = new t_2(theme.secondary);
        secondaryState.setValue(secondary);
    }

    public static E_2 primaryGradient() {
        // Gradient stops run in order: current primary, then current secondary.
        List list = m_2.q(new t_2[] {
                    (t_2) primaryState.getValue(),
                    (t_2) secondaryState.getValue()
        });
        return new E_2(list, 0L, (long) 9187343241974906880L, 0);
    }

    public static long dimmedPrimary() {
        float f = 0.2f;
        t_2 color = new t_2(
                t_2.c(f, ((t_2) primaryState.getValue()).a));
        return color.a;
    }

    /**
     * Four stops with seedBlue twice in the middle. The first end comes from primary at 0.11, the
     * last from secondary at 0.09, each passed through M_2.m with seedBlue.
     */
    public static E_2 surfaceGradient() {
        long copy = t_2.c(0.11f, ((t_2) primaryState.getValue()).a);
        long j = seedBlue;
        long blend = M_2.m(copy, j);
        long blend2 = M_2.m(t_2.c(0.09f, ((t_2) secondaryState
                .getValue()).a), j);
        return e_2.y(m_2.q(
                    new t_2[] {
                        new t_2(blend),
                        new t_2(j),
                        new t_2(j),
                        new t_2(blend2)
        }));
    }

    public static long primaryColor() {
        return ((t_2) primaryState.getValue()).a;
    }

    public static long dividerColorValue() {
        return onSurfaceLight;
    }

    public static long onPrimaryColor() {
        return surfaceLight;
    }
}
