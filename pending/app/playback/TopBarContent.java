package app.playback;

import M.g2_2;
import M.s2_2;
import app.theme.AccentColors;

public final class TopBarContent implements kotlin.jvm.functions.Function3 {
    public static final TopBarContent instance = new TopBarContent();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        g2_2 data = (g2_2) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // When bits 2 and 4 are both clear, the result of composer.changed(data) sets 4, or 2 otherwise.
        // Incoming 16 with g false gives 18.
        if ((changed & 6) == 0) {
            changed |= composer.changed(data) ? 4 : 2;
        }
        // 18 & 19 == 18, so that case may take V() instead of drawing.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bits 2, 4 and 8 are passed on.
            s2_2.b(data, null, false, D.f_2.a(14), AccentColors.Primary, AccentColors.Surface, 0L, 0L, 0L, composer, changed & 14, 454);
        }
        return kotlin.Unit.INSTANCE;
    }
}
