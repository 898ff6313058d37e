/*
 * Opens a playback request on the shared player from a coroutine. invoke builds a fresh instance
 * through create, runs its body once and returns Unit; the body has no suspension point. The body
 * chooses a start position from the request and passes the URL, the headers and a live flag to
 * SharedPlayer.openUrl.
 */
package app.player.controls;

import app.playback2.LiveHudInfo;
import app.playback2.PlaybackRequest;
import app.playback2.SharedPlayer;

public final class SaveMediaInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SharedPlayer playbackController;
    public final PlaybackRequest playerState;

    public SaveMediaInfoCoroutine(final PlaybackRequest playerState, final SharedPlayer playbackController, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.playbackController = playbackController;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SaveMediaInfoCoroutine n = (SaveMediaInfoCoroutine) this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2);
        final kotlin.Unit unitInstance = kotlin.Unit.INSTANCE;
        n.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new SaveMediaInfoCoroutine(this.playerState, this.playbackController, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        final PlaybackRequest playerState = this.playerState;
        final LiveHudInfo hud = playerState.hud;
        // Without a live HUD, resume from the saved position or from the start when requested
        Long n = null;
        // A request with a LiveHudInfo always gets a null start position. Examples: resume 45000
        // gives 45000, resume 0 with startFromBeginning gives 0, and resume 0 without it gives
        // null.
        if (hud == null) {
            final long resumePositionMs = playerState.resumePositionMs;
            if (resumePositionMs > 0L) {
                n = Long.valueOf(resumePositionMs);
            } else if (playerState.startFromBeginning) {
                n = Long.valueOf(0L);
            }
        }
        // The third argument is true exactly when the request carries a LiveHudInfo.
        this.playbackController.openUrl(playerState.url, playerState.headers, playerState.hud != null, n);
        return kotlin.Unit.INSTANCE;
    }
}
