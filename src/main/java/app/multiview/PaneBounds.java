package app.multiview;

public final class PaneBounds {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public PaneBounds(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.width = f3;
        this.height = f4;
    }

    /**
     * equals and hashCode cover the same four fields in the same order. Keep them in step if a
     * field is added or removed.
     */
    // Dp.equals-impl0 and Dp.toString-impl, which Java cannot call, are written out: Dp equality
    // is Float.compare(a, b) == 0 and a Dp prints as "<value>.dp".
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneBounds)) {
            return false;
        }
        PaneBounds paneBounds = (PaneBounds) obj;
        return Float.compare(this.left, paneBounds.left) == 0 && Float.compare(this.top, paneBounds.top) == 0 && Float.compare(this.width, paneBounds.width) == 0 && Float.compare(this.height, paneBounds.height) == 0;
    }

    public int hashCode() {
        // Folds left, top, width and height with multiplier 31, using raw float bits as the base
        // hash.
        return Float.floatToIntBits(this.height) + ((((Float.floatToIntBits(this.left) * 31 + Float.hashCode(this.top)) * 31) + Float.hashCode(this.width)) * 31);
    }

    public String toString() {
        return "PaneBounds(left=" + (this.left + ".dp") + ", top=" + (this.top + ".dp") + ", width=" + (this.width + ".dp") + ", height=" + (this.height + ".dp") + ')';
    }
}
