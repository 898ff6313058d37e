package app.dialogs;

import M.b3_2;

import Q.R0_2;

import app.guide.ui.GuideUtils;
import app.theme.AccentColors;

/**
 * Content is picked by variant alone. The six shared instances cover 0 to 5 and carry no other
 * state, so one instance can be reused anywhere.
 */
public final class SettingsContent implements F3.e_2 {
    public static final SettingsContent iconLambda = new SettingsContent(0);
    public static final SettingsContent clearLambda = new SettingsContent(1);
    public static final SettingsContent lockLambda = new SettingsContent(2);
    public static final SettingsContent premiumLambda = new SettingsContent(3);
    public static final SettingsContent updateIconLambda = new SettingsContent(4);
    public static final SettingsContent updateReadyLambda = new SettingsContent(5);
    public final int variant;

    public SettingsContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        Q.q_2 composer = (Q.q_2) composerObject;
        // Variant 0 is handled by the outermost else, and variants 1 to 4 are tested in order.
        // Every other value, not only 5, draws "Update ready".
        if (this.variant != 0) {
            if (this.variant == 1) {
                // When the low two bits equal 2 and composer.G() returns true, drawing is skipped
                // and composer.V() is called. Each branch repeats this check.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    M.V_2.b(androidx.work.E_2.v(), "Clear", null, AccentColors.surfaceDark, composer, 3120, 4);
                } else {
                    composer.V();
                }
            } else if (this.variant == 2) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    b3_2.b("🔒", null, 0L, android.support.v4.media.session.b_2.G(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                } else {
                    composer.V();
                }
            } else if (this.variant == 3) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    b3_2.b("Premium Feature", androidx.compose.foundation.layout.c_2.d(c0.l_2.b, 1.0F), AccentColors.surfaceLight, 0L, null, null, null, 0L, null, new V0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 438, 0, 130552);
                } else {
                    composer.V();
                }
            } else if (this.variant == 4) {
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                    // The vector is built only while GuideUtils.cachedIconF is null and is then
                    // stored there. Later calls from any instance reuse the same vector.
                    p0.e_2 icon = GuideUtils.cachedIconF;
                    if (icon == null) {
                        p0.d_2 vectorBuilder2 = new p0.d_2("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int pathFillType = p0.F_2.a;
                        j0.V_2 fill = new j0.V_2(j0.t_2.b);
                        R0_2 pathBuilder2 = new R0_2(2);
                        pathBuilder2.o(17.0F, 1.01F);
                        pathBuilder2.m(7.0F, 1.0F);
                        pathBuilder2.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder2.u(18.0F);
                        pathBuilder2.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder2.l(10.0F);
                        pathBuilder2.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder2.m(19.0F, 3.0F);
                        pathBuilder2.i(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        pathBuilder2.g();
                        pathBuilder2.o(17.0F, 19.0F);
                        pathBuilder2.m(7.0F, 19.0F);
                        pathBuilder2.m(7.0F, 5.0F);
                        pathBuilder2.l(10.0F);
                        pathBuilder2.u(14.0F);
                        pathBuilder2.g();
                        pathBuilder2.o(16.0F, 13.0F);
                        pathBuilder2.l(-3.0F);
                        pathBuilder2.m(13.0F, 8.0F);
                        pathBuilder2.l(-2.0F);
                        pathBuilder2.u(5.0F);
                        pathBuilder2.m(8.0F, 13.0F);
                        pathBuilder2.n(4.0F, 4.0F);
                        pathBuilder2.n(4.0F, -4.0F);
                        pathBuilder2.g();
                        p0.d_2.a(vectorBuilder2, pathBuilder2.i, 0, fill);
                        icon = GuideUtils.cachedIconF = vectorBuilder2.b();
                    }
                    M.V_2.b(icon, null, null, AccentColors.primaryColor(), composer, 48, 4);
                } else {
                    composer.V();
                }
            } else if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
                b3_2.b("Update ready", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            } else {
                composer.V();
            }
        } else if ((((Number) changedObject).intValue() & 3) != 2 || !composer.G()) {
            M.V_2.b(GuideUtils.getSearchIcon(), null, null, AccentColors.surfaceDark, composer, 3120, 4);
        } else {
            composer.V();
        }
        return unit;
    }
}
