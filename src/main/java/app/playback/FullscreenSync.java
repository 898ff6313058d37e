/*
 * Coroutine body for a Compose effect that keeps the ClaimStore's "fullscreen" entry in step with
 * the current playback request and the fullscreen area. Each run reads both states and then either
 * adds a claim carrying the area or removes the entry. The body never suspends. invoke therefore
 * creates a fresh instance through create, runs it to completion and returns Unit.
 */
package app.playback;

import androidx.compose.runtime.State;
import app.playback2.ClaimStore;
import app.playback2.PlaybackRequest;

public final class FullscreenSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ClaimStore claimStore;
    public final androidx.compose.runtime.State requestState;
    public final androidx.compose.runtime.MutableState areaState;

    public FullscreenSync(ClaimStore claimStore, androidx.compose.runtime.MutableState requestState, androidx.compose.runtime.MutableState areaState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.claimStore = claimStore;
        this.requestState = requestState;
        this.areaState = areaState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FullscreenSync fullscreenSync = (FullscreenSync) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        fullscreenSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // requestState is cast to MutableState when copied, so the state passed in must really be
        // a MutableState or this cast throws.
        return new FullscreenSync(this.claimStore, (androidx.compose.runtime.MutableState) this.requestState, this.areaState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The "fullscreen" claim is held only while a request exists and the area differs from
        // androidx.compose.ui.geometry.Rect.e. In every other case it is removed, so the claim follows the latest state.
        if ((((PlaybackRequest) this.requestState.getValue()) != null) && !kotlin.jvm.internal.Intrinsics.areEqual((androidx.compose.ui.geometry.Rect) this.areaState.getValue(), androidx.compose.ui.geometry.Rect.Companion.getZero())) {
            // The area is read from areaState again for the claim, and 3, 0 and null are passed as
            // fixed arguments on every run.
            this.claimStore.addClaim("fullscreen", 3, (androidx.compose.ui.geometry.Rect) this.areaState.getValue(), 0, null);
        } else {
            ClaimStore claimStore = this.claimStore;
            // getClass() only forces a null check on claimStore before the claims map is touched.
            claimStore.getClass();
            claimStore.claims.remove("fullscreen");
        }
        return kotlin.Unit.INSTANCE;
    }
}
