/*
 * Layout-position callback that turns a node's LayoutCoordinates into a Claim in ClaimStore. It
 * captures id, priority, radius and title when built, and measures the bounds each time it runs.
 */
package app.playback2;

public final class ClaimAddLambda implements kotlin.jvm.functions.Function1 {

    public final ClaimStore store;
    public final String id;
    public final int priority;
    public final float cornerRadius;
    public final String loadingTitle;

    public ClaimAddLambda(ClaimStore claimStore, String id, int priority, float cornerRadius, String loadingTitle) {
        this.store = claimStore;
        this.id = id;
        this.priority = priority;
        this.cornerRadius = cornerRadius;
        this.loadingTitle = loadingTitle;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates)p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Bounds are measured relative to the root coordinates and clipped to ancestors
        // (clipBounds true), so every claim shares one coordinate space.
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(it).localBoundingBoxOf(it, true);

        this.store.addClaim(this.id, this.priority, bounds, this.cornerRadius, this.loadingTitle);
        return kotlin.Unit.INSTANCE;
    }
}
