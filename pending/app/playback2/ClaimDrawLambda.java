package app.playback2;

import app.util.StageComposables;

/**
 * Captures every StageOverlay argument so the call can be replayed.
 */
public final class ClaimDrawLambda implements F3.e_2 {

    public final ClaimStore store;
    public final String id;
    public final int priority;
    public final float cornerRadius;
    public final String loadingTitle;
    public final c0.o_2 modifier;
    public final int changed;

    public ClaimDrawLambda(ClaimStore claimStore, String id, int priority, float cornerRadius, String loadingTitle, c0.o_2 composedModifier, int i) {
        this.store = claimStore;
        this.id = id;
        this.priority = priority;
        this.cornerRadius = cornerRadius;
        this.loadingTitle = loadingTitle;
        this.modifier = composedModifier;
        this.changed = i;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        Q.q_2 it = (Q.q_2)p0;
        // The low bit of changed is always set before it passes through Q.d_2.e0. The other
        // arguments are passed unchanged.
        StageComposables.StageOverlay(this.store, this.id, this.priority, this.cornerRadius, this.loadingTitle, this.modifier, it, Q.d_2.e0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
