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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneBounds)) {
            return false;
        }
        PaneBounds paneBounds = (PaneBounds) obj;
        return W0.e_2.a(this.left, paneBounds.left) && W0.e_2.a(this.top, paneBounds.top) && W0.e_2.a(this.width, paneBounds.width) && W0.e_2.a(this.height, paneBounds.height);
    }

    public int hashCode() {
        // Folds left, top, width and height with multiplier 31, using raw float bits as the base
        // hash.
        return Float.floatToIntBits(this.height) + androidx.datastore.preferences.protobuf.K.j(this.width, androidx.datastore.preferences.protobuf.K.j(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    public String toString() {
        return "PaneBounds(left=" + ((Object) W0.e_2.b(this.left)) + ", top=" + ((Object) W0.e_2.b(this.top)) + ", width=" + ((Object) W0.e_2.b(this.width)) + ", height=" + ((Object) W0.e_2.b(this.height)) + ')';
    }
}
