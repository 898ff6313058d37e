/*
 * Value pair of a resource id and a target width in pixels, compared field by field so equal pairs
 * hit the same PoseImages cache entry and the same Compose remember keys.
 */
package app.dialogs;

public final class ImageKey {
    public final int resourceId;
    public final int widthPx;

    public ImageKey(int resourceId, int widthPx) {
        this.resourceId = resourceId;
        this.widthPx = widthPx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        ImageKey brandKey = (ImageKey) obj;
        return this.resourceId == brandKey.resourceId && this.widthPx == brandKey.widthPx;
    }

    public final int hashCode() {
        // Different pairs can collide, for example (0, 31) and (1, 0) both hash to 31, and equals
        // still tells them apart.
        return (this.resourceId * 31) + this.widthPx;
    }

    public final String toString() {
        return "BrandKey(id=" + this.resourceId + ", px=" + this.widthPx + ")";
    }
}
