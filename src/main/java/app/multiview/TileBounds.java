package app.multiview;

/**
 * Where one multiview tile sits inside the grid box, in dp: its top-left corner and its size. The
 * tile animates from its current bounds to these.
 */
public final class TileBounds {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public TileBounds(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
