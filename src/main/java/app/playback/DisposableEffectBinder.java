/*
 * Builds the setup lambda for a Compose DisposableEffect in one of two modes, which the
 * constructor fixes through variant. The screen mode keeps an activity's window awake. The player
 * mode resumes a SharedPlayer. Invoking the lambda with the effect scope runs the setup at once
 * and returns the release object Compose keeps for disposal: KeepScreenOnRelease in screen mode
 * and PlayerStopCallback in player mode. target holds either the Activity or the SharedPlayer, and
 * invoke casts it back according to variant.
 */
package app.playback;

import android.app.Activity;
import android.os.Handler;
import app.playback2.PlayerStopCallback;
import app.playback2.SharedPlayer;

public final class DisposableEffectBinder implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final boolean active;
    public final Object target;

    /**
     * Screen mode (variant 0). Here active comes from the caller, so the window flag may or may
     * not be added.
     */
    public DisposableEffectBinder(boolean active, Activity activity) {
        this.variant = 0;
        this.active = active;
        this.target = activity;
    }

    /**
     * Player mode (variant 1). active is forced to true, so every invoke in this mode runs the
     * resume steps before returning the callback.
     */
    public DisposableEffectBinder(SharedPlayer sharedPlayer) {
        this.variant = 1;
        this.active = true;
        this.target = sharedPlayer;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                boolean keepScreenOn = this.active;
                Activity activity = (Activity) this.target;
                // The window flag is added only when active is true, but the KeepScreenOnRelease result is
                // returned in both cases.
                if (keepScreenOn) {
                    // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    activity.getWindow().addFlags(128);
                }
                return new KeepScreenOnRelease(activity);
            default:
                androidx.compose.runtime.DisposableEffectScope playerEffectScope = (androidx.compose.runtime.DisposableEffectScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerEffectScope, "$this$DisposableEffect");
                boolean resume = this.active;
                SharedPlayer sharedPlayer = (SharedPlayer) this.target;
                if (resume) {
                    // playIntent is bumped before any other step, and any pending decoder release
                    // is cancelled before deciding how to resume.
                    sharedPlayer.playIntent++;
                    Handler handler = sharedPlayer.statusHandler;
                    handler.removeCallbacks(sharedPlayer.decoderReleaseTask);
                    int playbackState = sharedPlayer.getPlayer().getPlaybackState();
                    // When a resume is already pending, resumeTask is posted with a 500 ms delay
                    // and the source is not restarted here.
                    if (sharedPlayer.resumePending) {
                        handler.postDelayed(sharedPlayer.resumeTask, 500L);
                    } else {
                        String str = sharedPlayer.currentUrl;
                        // A restart needs three things: a current URL, a URL that differs from
                        // blockedUrl, and a player state of 1 or 4. Any other state keeps the
                        // existing source. retryCount is zeroed first, so the restart begins with
                        // no earlier retries counted.
                        if (str != null && !str.equals(sharedPlayer.blockedUrl) && (playbackState == 1 || playbackState == 4)) {
                            sharedPlayer.retryCount = 0;
                            sharedPlayer.scheduleOverlayHide();
                            SharedPlayer.restartSource(sharedPlayer, false, false, 3);
                        }
                    }
                    // Play-when-ready and the stall watch are set on both branches, pending or
                    // not, whenever the player mode runs.
                    sharedPlayer.getPlayer().setPlayWhenReady(true);
                    sharedPlayer.restartStallWatch();
                }
                return new PlayerStopCallback(sharedPlayer);
        }
    }
}
