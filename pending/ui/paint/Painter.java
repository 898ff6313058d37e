package ui.paint;

import androidx.compose.ui.unit.LayoutDirection;

import drawing.DrawCache;

import drawscope.NamedValue;

import geometry.Size;

import graphics.FormatRequest;

import kotlin.jvm.internal.Intrinsics;

import text.ParagraphCache;

public abstract class Painter {
    public DrawCache drawCache;
    public float alpha = 1.0f;
    public FormatRequest appliedColorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();
    public abstract void onDraw(NamedValue namedValue);
    public abstract void setAlpha(float alpha);
    public abstract void setColorFilter(FormatRequest colorFilter);

    /**
     * Alpha, colour filter and layout direction reach the subclass only when they differ from the
     * last applied value, so repeated draws with the same arguments skip the setters.
     */
    public final void draw(NamedValue draw, long position, float alpha, FormatRequest colorFilter) {
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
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
        float dstWidth = Size.width(draw.size()) - Size.width(position);
        float dstHeight = Size.height(draw.size()) - Size.height(position);
        // Shrink the drawing area on the right and bottom down to the painter's size.
        ((ParagraphCache) draw.drawContext().transform).inset(0.0f, 0.0f, dstWidth, dstHeight);
        // The finally block undoes the inset with negated amounts, so the transform is restored
        // even when onDraw throws.
        try {
            // Zero alpha or an empty width or height skips onDraw, but the inset is still applied
            // and undone.
            if (alpha > 0.0f && Size.width(position) > 0.0f && Size.height(position) > 0.0f) {
                onDraw(draw);
            }
        } finally {
            ((ParagraphCache) draw.drawContext().transform).inset(-0.0f, -0.0f, -dstWidth, -dstHeight);
        }
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }
}
