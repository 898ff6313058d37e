/*
 * Two composable bodies for the settings entry, picked by variant. Variant 0 draws the filled
 * settings icon; any other variant draws a small "Settings" label in the theme's labelSmall style.
 * Both take a Composer and a changed-flags Number, and may skip drawing while the composer is
 * skipping.
 */
package app.playback;

import app.interop.ComposeInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.ui.common.UiUtils;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Plain holds variant 0, so it draws the icon; Scaffolded holds variant 1, so it draws the
     * label.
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
                // Low two bits equal 2, e.g. o1 = 2 or 6; only then can composer.getSkipping() lead to skipToGroupEnd()
                // instead of drawing.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeInterop.Icon(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Settings", null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // This is the same skip test as variant 0; for example, o1 = 3 has low bits 3 and
                // always draws.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label style is read from LocalTypography through composer.consume, so it
                    // follows the surrounding theme.
                    ComposeInterop.Text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composer, 6, 3072, 57342);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
