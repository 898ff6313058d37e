package app.playback;

import androidx.compose.material3.SnackbarData;
import app.theme.AccentColors;

public final class TopBarContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final TopBarContent instance = new TopBarContent();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SnackbarData data = (SnackbarData) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // When bits 2 and 4 are both clear, the result of composer.changed(data) sets 4, or 2 otherwise.
        // Incoming 16 with changed(data) false gives 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(data) ? 4 : 2;
        }
        // 18 & 19 == 18, so that case may take skipToGroupEnd() instead of drawing.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bits 2, 4 and 8 are passed on.
            // Snackbar(SnackbarData, ...) takes Color arguments; it goes through app.interop.ComposeInterop.
            app.interop.ComposeInterop.Snackbar(data, null, false, app.interop.ComposeInterop.roundedCornerShape(14), AccentColors.primaryColor(), AccentColors.surfaceLight, 0L, 0L, 0L, composer, changed & 14, 454);
        }
        return kotlin.Unit.INSTANCE;
    }
}
