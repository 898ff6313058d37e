package app.guide;

import app.theme.AccentColors;
import app.util.ScrollState;
import drawing.DrawingScope;
import drawing.StrokeDefaults;
import kotlin.jvm.functions.Function1;
import geometry.PackedSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Draws a vertical playhead line at offsetX, shifted left by the current scroll, down the full
 * height of the draw area. Example: offsetX 300 with scroll 120 puts the line at x 180.
 */
public final class PlayheadDrawer implements Function1 {
    public final float offsetX;
    public final ScrollState scrollState;

    public PlayheadDrawer(float offsetX, ScrollState scrollState) {
        this.offsetX = offsetX;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // The scroll offset is read inside the draw call, so every redraw uses the current value.
        float scrollOffset = scrollState.offsetState.getFloatValue();
        float x = offsetX - scrollOffset;
        // Only draw the line while it lies inside the visible width
        if (0.0f <= x && x <= PackedSize.getWidth(drawScope.getSize())) {
            long color = AccentColors.primaryColor();
            long start = androidx.compose.ui.geometry.OffsetKt.Offset(x, 0.0f);
            long end = androidx.compose.ui.geometry.OffsetKt.Offset(x, PackedSize.getHeight(drawScope.getSize()));
            // Width of 2 converted to pixels with this scope's density.
            float strokeWidth = drawScope.toPx(2);
            int strokeCap = StrokeDefaults.defaultCap;
            drawScope.drawLine(color, start, end, strokeWidth, 0, 1f, null, 3);
        }
        return Unit.INSTANCE;
    }
}
