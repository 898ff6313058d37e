/*
 * Computes a pixel offset: the current scroll position minus dpPerMinute times index converted to
 * pixels, clamped between 0 and the viewport width less 16 converted to pixels, then rounded to an
 * Int.
 */
package app.guide;

import app.guide.GuideScreens;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;

public final class ScrollOffsetProvider implements Function0 {
    public final Density density;
    public final ScrollState scrollState;
    public final int index;
    public final float viewportWidth;

    public ScrollOffsetProvider(final Density density, final ScrollState scrollState, final int index, final float viewportWidth) {
        this.density = density;
        this.scrollState = scrollState;
        this.index = index;
        this.viewportWidth = viewportWidth;
    }

    @Override
    public final Object invoke() {
        // Holds the scroll position in pixels, read fresh on every call.
        final float viewportWidthPx = this.scrollState.getValue();
        final float offsetDp = GuideScreens.dpPerMinute * this.index;
        Density density = this.density;
        // Coercing to at least 0 keeps the range valid when viewportWidth is under 16, because
        // coerceIn throws if max is below min.
        final float maxOffset = RangesKt.coerceAtLeast(app.interop.ComposeInterop.toPx(density, this.viewportWidth - 16), 0.0f);
        // Example at density 1: scroll 400 with offset 100 and max 500 gives 300, while scroll 50
        // gives -50, which is clamped to 0.
        return kotlin.math.MathKt.roundToInt(RangesKt.coerceIn(viewportWidthPx - app.interop.ComposeInterop.toPx(density, offsetDp), 0.0f, maxOffset));
    }
}
