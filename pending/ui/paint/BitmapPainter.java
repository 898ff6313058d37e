package ui.paint;

import drawscope.ConnectRequest;
import drawscope.NamedValue;

import geometry.Size;

import graphics.FormatRequest;
import graphics.ImageBitmap;
import graphics.ScrollDefault;

import kotlin.jvm.internal.Intrinsics;

import unit.PackedOffset;
import unit.PackedSize;

import util.BackoffCalculator;

/**
 * equals and hashCode cover image, srcOffset, srcSize and filterQuality; alpha and colour filter
 * are left out.
 */
public final class BitmapPainter extends Painter {
    public float alpha;
    public FormatRequest colorFilter;
    public int filterQuality;
    public final long intrinsicSize;
    public final ImageBitmap image;
    public final long srcOffset;
    public final long srcSize;

    public BitmapPainter(ImageBitmap image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // Each packed long holds two 32-bit ints, the high half x or width and the low half y or
        // height; width 100, height 50 is (100L << 32) | 50.
        int offsetX = (int) (srcOffset >> 32);
        int offsetY = (int) (srcOffset & 4294967295L);
        int sizeWidth = (int) (srcSize >> 32);
        int sizeHeight = (int) (srcSize & 4294967295L);
        // Any negative component, or a width or height above the bitmap's own, throws
        // IllegalArgumentException.
        if (offsetX < 0 || offsetY < 0 || sizeWidth < 0 || sizeHeight < 0 || sizeWidth > image.bitmap.getWidth() || sizeHeight > image.bitmap.getHeight()) {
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
    public final void setColorFilter(FormatRequest formatRequest) {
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
        return Intrinsics.areEqual(this.image, bitmapPainter.image) && PackedOffset.equalTo(this.srcOffset, bitmapPainter.srcOffset) && PackedSize.equalTo(this.srcSize, bitmapPainter.srcSize) && ScrollDefault.isSame(this.filterQuality, bitmapPainter.filterQuality);
    }

    @Override
    public final long getIntrinsicSize() {
        return BackoffCalculator.toSize(this.intrinsicSize);
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its halves, then the fields are combined with
        // multiplier 31 in the order equals compares them.
        return (((((this.image.hashCode() * 31) + ((int) (this.srcOffset ^ (this.srcOffset >>> 32)))) * 31) + ((int) (this.srcSize ^ (this.srcSize >>> 32)))) * 31) + this.filterQuality;
    }

    @Override
    public final void onDraw(NamedValue namedValue) {
        // The destination size is the draw area rounded to whole pixels, so 99.6 x 50.4 becomes
        // 100 x 50. Alpha and colour filter come from the last setAlpha and setColorFilter calls.
        ConnectRequest.drawImage(namedValue, this.image, this.srcOffset, this.srcSize, BackoffCalculator.packIntSize(Math.round(Size.width(namedValue.size())), Math.round(Size.height(namedValue.size()))), this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) PackedOffset.describe(this.srcOffset));
        sb.append(", srcSize=");
        sb.append((Object) PackedSize.describe(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        // Qualities 0 to 3 print as names and any other value prints "Unknown"; the constructor
        // default of 1 prints "Low".
        sb.append((Object) (ScrollDefault.isSame(quality, 0) ? "None" : ScrollDefault.isSame(quality, 1) ? "Low" : ScrollDefault.isSame(quality, 2) ? "Medium" : ScrollDefault.isSame(quality, 3) ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
