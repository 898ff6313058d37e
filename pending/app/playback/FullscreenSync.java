package app.playback;

import Q.S0_2;
import app.playback2.ClaimStore;
import app.playback2.PlaybackRequest;

public final class FullscreenSync extends y3.i_2 implements F3.e_2 {
    public final ClaimStore claimStore;
    public final S0_2 requestState;
    public final Q.Z_2 areaState;

    public FullscreenSync(ClaimStore claimStore, Q.Z_2 requestState, Q.Z_2 areaState, w3.d_2 continuation) {
        super(2, continuation);
        this.claimStore = claimStore;
        this.requestState = requestState;
        this.areaState = areaState;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        FullscreenSync fullscreenSync = (FullscreenSync) m((Q3.A_2) scope, (w3.d_2) continuation);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        fullscreenSync.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        return new FullscreenSync(this.claimStore, (Q.Z_2) this.requestState, this.areaState, continuation);
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        // The "fullscreen" claim is held only while a request exists and the area differs from
        // i0.d_2.e. In every other case it is removed, so the claim follows the latest state.
        if ((((PlaybackRequest) this.requestState.getValue()) != null) && !kotlin.jvm.internal.Intrinsics.areEqual((i0.d_2) this.areaState.getValue(), i0.d_2.e)) {
            // The claim is re-added with the current area on every run that keeps it.
            this.claimStore.addClaim("fullscreen", 3, (i0.d_2) this.areaState.getValue(), 0, null);
        } else {
            ClaimStore claimStore = this.claimStore;
            claimStore.getClass();
            claimStore.claims.remove("fullscreen");
        }
        return kotlin.Unit.INSTANCE;
    }
}
