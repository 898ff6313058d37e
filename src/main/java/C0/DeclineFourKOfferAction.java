/*
 * Invoked as a Function0 bound to a RootViewModel, it dismisses the current playback failure.
 * Unless that failure was CantPlay, it also restarts the shared player's stall and retry tracking.
 */
package C0;

import android.os.SystemClock;
import app.playback2.CantPlay;
import app.playback2.PlaybackFailure;
import app.playback2.SharedPlayer;
import app.playback.RootViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * RootViewModel's declineFourKOffer (q_2 kind 5): declines the 4K offer of the failure overlay.
 */
public final class DeclineFourKOfferAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public DeclineFourKOfferAction(Object receiver) {
        super(0, receiver, RootViewModel.class, "declineFourKOffer", "declineFourKOffer()V", 0);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                RootViewModel rootViewModel = (RootViewModel) this.receiver;
                MutableStateFlow failureFlow = rootViewModel.failureState;
                PlaybackFailure playbackFailure = (PlaybackFailure) failureFlow.getValue();
                // The failure is read before the flow is cleared, so the type test below sees the
                // dismissed value.
                failureFlow.setValue(null);
                // A null failure is not a CantPlay either, so declining with nothing shown still
                // resets the player's tracking.
                if (!(playbackFailure instanceof CantPlay)) {
                    SharedPlayer sharedPlayer = rootViewModel.sharedPlayer;
                    sharedPlayer.lastTrackLabel = sharedPlayer.currentUrl;
                    Boolean bool = Boolean.FALSE;
                    sharedPlayer.retryingState.setValue(bool);
                    sharedPlayer.stallTicks = 0;
                    sharedPlayer.lastTrackIndex = -1;
                    sharedPlayer.lastDropRate = null;
                    // The stall deadline is 20000 ms after now. It uses elapsedRealtime, which
                    // keeps counting through deep sleep and ignores wall-clock changes.
                    sharedPlayer.stallDeadlineMs = SystemClock.elapsedRealtime() + 20000;
                }
                return unit;
    }
}
