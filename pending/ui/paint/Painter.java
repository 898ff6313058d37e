/*
 * Base for objects that draw into a DrawScope under a given alpha, color filter and layout
 * direction. draw caches the last value of each and calls setAlpha, setColorFilter or
 * onLayoutDirectionChanged only when the new value differs, so a subclass sees each change once.
 * It then insets the drawing area, calls onDraw and undoes the inset.
 */
package ui.paint;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public Paint drawCache;
    public float alpha = 1.0f;
    public ColorFilter appliedColorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();
    public abstract void onDraw(DrawScope namedValue);
    public abstract void setAlpha(float alpha);
    public abstract void setColorFilter(ColorFilter colorFilter);

    public final void draw(DrawScope draw, long position, float alpha, ColorFilter colorFilter) {
        // The cache starts at 1.0, so a first call with alpha 1.0 makes no setAlpha call.
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        // appliedColorFilter starts null, so a first call with a null filter makes no
        // setColorFilter call.
        boolean sameColorFilter = Intrinsics.areEqual(this.appliedColorFilter, colorFilter);
        if (!sameColorFilter) {
            setColorFilter(colorFilter);
            this.appliedColorFilter = colorFilter;
        }
        LayoutDirection direction = draw.getLayoutDirection();
        if (this.layoutDirection != direction) {
            onLayoutDirectionChanged(direction);
            this.layoutDirection = direction;
        }
        // position is read as a Size; with a 200x100 scope and position 50x40 the insets are 150
        // and 60, leaving a 50x40 area at the top left.
        float dstWidth = Size.getWidth-impl(draw.getSize-NH-jbRc()) - Size.getWidth-impl(position);
        float dstHeight = Size.getHeight-impl(draw.getSize-NH-jbRc()) - Size.getHeight-impl(position);
        // Shrink the drawing area on the right and bottom down to the painter's size.
        draw.getDrawContext().getTransform().inset(0.0f, 0.0f, dstWidth, dstHeight);
        try {
            // Zero alpha or an empty area skips onDraw, though the setters above have still run.
            if (alpha > 0.0f && Size.getWidth-impl(position) > 0.0f && Size.getHeight-impl(position) > 0.0f) {
                onDraw(draw);
            }
        } finally {
            // Runs in finally so the transform returns to its prior state even if onDraw throws;
            // the negated insets must match the ones applied.
            draw.getDrawContext().getTransform().inset(-0.0f, -0.0f, -dstWidth, -dstHeight);
        }
    }

    /**
     * Empty by default; a subclass overrides it to react to direction changes.
     */
    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }
}
