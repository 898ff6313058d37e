/*
 * A draw-behind callback that draws a vertical line at a fixed content x offset, shifted left by
 * the current horizontal scroll so the line follows the scrolled content. Nothing is drawn when
 * the shifted x falls outside 0 to the drawing width.
 */
package app.guide;

import app.theme.AccentColors;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.interop.ComposeInterop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlayheadDrawer implements Function1 {
    public final float offsetX;
    public final ScrollState scrollState;

    public PlayheadDrawer(float offsetX, ScrollState scrollState) {
        this.offsetX = offsetX;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Reading the scroll value inside the draw block means a scroll change only redraws this
        // layer.
        float scrollOffset = scrollState.getValue();
        // Example: offsetX 500 with scroll 350 draws at x 150, while scroll 600 gives -100 and
        // nothing is drawn.
        float x = offsetX - scrollOffset;
        // Only draw the line while it lies inside the visible width
        if (0.0f <= x && x <= ComposeInterop.sizeWidth(ComposeInterop.size(drawScope))) {
            long color = AccentColors.primaryColor();
            long start = androidx.compose.ui.geometry.OffsetKt.Offset(x, 0.0f);
            long end = androidx.compose.ui.geometry.OffsetKt.Offset(x, ComposeInterop.sizeHeight(ComposeInterop.size(drawScope)));
            // The stroke width of 2 is converted to pixels through the draw scope's density.
            float strokeWidth = ComposeInterop.toPx(drawScope, 2);
            int strokeCap = 0 /* Stroke.DefaultCap, StrokeCap.Butt */;
            ComposeInterop.drawLine(drawScope, color, start, end, strokeWidth, 0 /* StrokeCap.Butt */, null, 1f, null, 3 /* BlendMode.SrcOver */);
        }
        return Unit.INSTANCE;
    }
}
