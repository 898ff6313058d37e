/*
 * Restart block for the StageOverlay composable: it captures the call's arguments and changed
 * flags, and when Compose re-invokes it with a Composer it calls StageComposables.StageOverlay
 * again with the same values.
 */
package app.playback2;

import app.util.StageComposables;

public final class ClaimDrawLambda implements kotlin.jvm.functions.Function2 {

    public final ClaimStore store;
    public final String id;
    public final int priority;
    public final float cornerRadius;
    public final String loadingTitle;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed-flag bits from the composable's original invocation, replayed on every restart.
     */
    public final int changed;

    public ClaimDrawLambda(ClaimStore claimStore, String id, int priority, float cornerRadius, String loadingTitle, androidx.compose.ui.Modifier composedModifier, int i) {
        this.store = claimStore;
        this.id = id;
        this.priority = priority;
        this.cornerRadius = cornerRadius;
        this.loadingTitle = loadingTitle;
        this.modifier = composedModifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument is ignored; only the Composer drives the re-run.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer)p0;
        // The low bit of changed is always set before it passes through updateChangedFlags. The other
        // arguments are passed unchanged.
        StageComposables.StageOverlay(this.store, this.id, this.priority, this.cornerRadius, this.loadingTitle, this.modifier, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
