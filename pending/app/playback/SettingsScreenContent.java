package app.playback;

import M.b3_2;
import M.g3_2;
import M.h3_2;
import app.ui.common.UiUtils;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Plain is variant 0 and draws the icon. Scaffolded is variant 1 and draws the label.
     * ScreenLambdas wraps both.
     */
    public static final SettingsScreenContent Plain = new SettingsScreenContent(0);
    public static final SettingsScreenContent Scaffolded = new SettingsScreenContent(1);
    public final int variant;

    public SettingsScreenContent(int variant) {
        this.variant = variant;
    }

    // Variant 0 draws the settings icon, any other variant the "Settings" label
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Low two bits equal 2, e.g. o1 = 2 or 6; only then can composer.getSkipping() lead to V()
                // instead of drawing.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M.V_2.b(UiUtils.getFilledSettingsIcon(), "Settings", null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b3_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((g3_2) composer.consume(h3_2.a)).o, composer, 6, 3072, 57342);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
