package app.playback2;

import android.os.Handler;

/**
 * The DisposableEffect of the video view (HudOverlay.showHud): while the view is on screen it
 * wants the player, so it raises playIntent and resumes playback, reloading a stopped source;
 * leaving hands over to PlayerStopCallback. The same body as app.playback.DisposableEffectBinder's
 * player variant, for the player's own view.
 */
public final class PlayerViewBinder implements kotlin.jvm.functions.Function1 {
    public final SharedPlayer sharedPlayer;

    public PlayerViewBinder(SharedPlayer sharedPlayer) {
        this.sharedPlayer = sharedPlayer;
    }

    @Override
    public final Object invoke(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        SharedPlayer sharedPlayer = this.sharedPlayer;
        // playIntent is bumped first, and a pending decoder release is cancelled.
        sharedPlayer.playIntent++;
        Handler handler = sharedPlayer.statusHandler;
        handler.removeCallbacks(sharedPlayer.decoderReleaseTask);
        int playbackState = sharedPlayer.getPlayer().getPlaybackState();
        // After a decoder release the source is prepared again 500 ms later; an idle or ended
        // player with a playable URL reloads now.
        if (sharedPlayer.resumePending) {
            handler.postDelayed(sharedPlayer.resumeTask, 500L);
        } else {
            String url = sharedPlayer.currentUrl;
            if (url != null && !url.equals(sharedPlayer.blockedUrl) && (playbackState == 1 || playbackState == 4)) {
                sharedPlayer.retryCount = 0;
                sharedPlayer.scheduleOverlayHide();
                SharedPlayer.restartSource(sharedPlayer, false, false, 3);
            }
        }
        sharedPlayer.getPlayer().setPlayWhenReady(true);
        sharedPlayer.restartStallWatch();
        return new PlayerStopCallback(sharedPlayer);
    }
}
