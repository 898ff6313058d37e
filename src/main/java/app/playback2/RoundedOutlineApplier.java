/*
 * Callback that gives a SurfaceView a rounded outline of the configured radius and then passes the
 * view to SharedPlayer.attachVideoView. Because clipEnabled is always true, every view gets
 * attached. An existing RoundedOutlineProvider is reused, and the outline is invalidated only when
 * the radius changes.
 */
package app.playback2;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.functions.Function1;

public final class RoundedOutlineApplier implements Function1<Object, Object> {
    public final SharedPlayer host;
    public final boolean clipEnabled = true;
    public final float radius;

    public RoundedOutlineApplier(float f, SharedPlayer sharedPlayer) {
        this.radius = f;
        this.host = sharedPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t1) {
        View view = (View) t1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Other view types get no outline but are still attached below.
        if (view instanceof SurfaceView) {
            SurfaceView surfaceView = (SurfaceView) view;
            RoundedOutlineProvider roundedOutlineProvider;
            ViewOutlineProvider outlineProvider2 = surfaceView.getOutlineProvider();
            // Reusing the installed provider stops repeated calls from replacing it, and a
            // provider of any other type is replaced with a new one.
            if (outlineProvider2 instanceof RoundedOutlineProvider) {
                roundedOutlineProvider = (RoundedOutlineProvider) outlineProvider2;
            } else {
                roundedOutlineProvider = null;
            }
            float f = this.radius;
            if (roundedOutlineProvider == null) {
                roundedOutlineProvider = new RoundedOutlineProvider();
                roundedOutlineProvider.radius = f;
                surfaceView.setOutlineProvider(roundedOutlineProvider);
            }
            // A newly created provider already has the radius, so invalidation happens only when
            // an existing provider changes.
            if (roundedOutlineProvider.radius != f) {
                roundedOutlineProvider.radius = f;
                view.invalidateOutline();
            }
            // A radius of 0 or less turns clipping off, leaving square corners.
            surfaceView.setClipToOutline(f > 0.0f);
        }
        if (this.clipEnabled) {
            this.host.attachVideoView(view);
        }
        return kotlin.Unit.INSTANCE;
    }
}
