/*
 * Draws a rectangular region of an ImageBitmap, stretched to fill the area of the DrawScope it is
 * given. The constructor unpacks the source offset and size from packed longs and rejects bad
 * values, and the source size becomes the intrinsic size. Painter.draw passes alpha and color
 * filter changes through setAlpha and setColorFilter before it calls onDraw, which hands the
 * stored fields to drawImage. equals and hashCode cover the image, the source rectangle and filter
 * quality, but not alpha or color filter.
 */
package ui.paint;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public float alpha;
    public ColorFilter colorFilter;
    public int filterQuality;
    public final long intrinsicSize;
    public final ImageBitmap image;
    public final long srcOffset;
    public final long srcSize;

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        // Starts at 1, which toString reports as "Low".
        this.filterQuality = 1;
        // Each packed long holds x or width in its high 32 bits and y or height in its low 32
        // bits; e.g. srcSize (100L << 32) | 50 unpacks to width 100 and height 50.
        int offsetX = (int) (srcOffset >> 32);
        int offsetY = (int) (srcOffset & 4294967295L);
        int sizeWidth = (int) (srcSize >> 32);
        int sizeHeight = (int) (srcSize & 4294967295L);
        // Any failed check throws before intrinsicSize and alpha are assigned, so no half-built
        // painter escapes.
        if (offsetX < 0 || offsetY < 0 || sizeWidth < 0 || sizeHeight < 0 || sizeWidth > image.getWidth() || sizeHeight > image.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.intrinsicSize = srcSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter formatRequest) {
        this.colorFilter = formatRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        return Intrinsics.areEqual(this.image, bitmapPainter.image) && IntOffset.equals-impl0(this.srcOffset, bitmapPainter.srcOffset) && IntSize.equals-impl0(this.srcSize, bitmapPainter.srcSize) && FilterQuality.equals-impl0(this.filterQuality, bitmapPainter.filterQuality);
    }

    @Override
    public final long getIntrinsicSize() {
        // Converts the integer source size to a float Size, so a 100x50 region reports 100.0 by
        // 50.0 whatever area it is later drawn into.
        return IntSizeKt.toSize-ozmzZPI(this.intrinsicSize);
    }

    @Override
    public final int hashCode() {
        // Folds each packed long to an int by XORing its halves, then combines the same four
        // values that equals compares, so equal painters hash alike.
        return (((((this.image.hashCode() * 31) + ((int) (this.srcOffset ^ (this.srcOffset >>> 32)))) * 31) + ((int) (this.srcSize ^ (this.srcSize >>> 32)))) * 31) + this.filterQuality;
    }

    @Override
    public final void onDraw(DrawScope namedValue) {
        // With destination offset 0 and a destination size rounded from the scope size, the source
        // region stretches over the whole current area; e.g. a 99.6 x 40.2 area becomes 100 x 40.
        namedValue.drawImage-AZ2fEMs(this.image, this.srcOffset, this.srcSize, 0L, IntSizeKt.IntSize(Math.round(Size.getWidth-impl(namedValue.getSize-NH-jbRc())), Math.round(Size.getHeight-impl(namedValue.getSize-NH-jbRc()))), this.alpha, Fill.INSTANCE, this.colorFilter, 3, this.filterQuality);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) IntOffset.toString-impl(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) IntSize.toString-impl(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        // Maps filter quality values 0 to 3 to readable names, and anything else to "Unknown".
        sb.append((Object) (FilterQuality.equals-impl0(quality, 0) ? "None" : FilterQuality.equals-impl0(quality, 1) ? "Low" : FilterQuality.equals-impl0(quality, 2) ? "Medium" : FilterQuality.equals-impl0(quality, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
