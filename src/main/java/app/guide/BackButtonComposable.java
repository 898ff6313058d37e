/*
 * Draws a left-pointing arrow icon labelled "Back" and tinted AccentColors.surfaceLight. It is a
 * Compose body shared through one instance. When the change mask shows no change and the composer
 * allows skipping, the draw is skipped.
 */
package app.guide;

import app.theme.AccentColors;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BackButtonComposable implements Function2 {
    public static final BackButtonComposable INSTANCE = new BackButtonComposable();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // Skips drawing when the composer reports nothing changed
        if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AccentColors.surfaceLight, composer, 3120, 4);
        } else {
            // Even when skipped, the composer must move past this group's recorded contents so
            // later groups stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
