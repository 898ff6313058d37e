package app.playback2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners of the player's SurfaceView; RoundedOutlineApplier keeps radius (px) in step
 * with the layout and turns clipping on for a positive radius.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public float radius;

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
