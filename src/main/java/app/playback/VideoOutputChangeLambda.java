/*
 * Applies a new video output string to the shared player. When the string differs from renderMode,
 * the mode is stored and published to overlayState, and videoView is cleared. Any existing player
 * is then stopped, released and dropped. A string equal to the current mode changes nothing.
 */
package app.playback;

import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import app.playback2.SharedPlayer;

public final class VideoOutputChangeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final RootViewModel viewModel;

    public VideoOutputChangeLambda(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        VideoOutputChangeLambda videoOutputChangeLambda = (VideoOutputChangeLambda) create((String) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        videoOutputChangeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        VideoOutputChangeLambda videoOutputChangeLambda = new VideoOutputChangeLambda(viewModel, continuation);
        videoOutputChangeLambda.value = value;
        return videoOutputChangeLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String value = (String) this.value;
        SharedPlayer sharedPlayer = viewModel.sharedPlayer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Unlike the buffer size handler, a change here tears the player down even while views are
        // attached and a URL is loaded.
        if (!value.equals(sharedPlayer.renderMode)) {
            sharedPlayer.renderMode = value;
            sharedPlayer.overlayState.setValue(value);
            Log.i("SharedPlayer", "Video output changed to '" + value + "' \u2014 rebuilding player to apply");
            // The state is published and videoView cleared before teardown, so both already
            // reflect the new output.
            sharedPlayer.videoView = null;
            // Drop the current player so the next playback builds one with the new output
            try {
                Player player = sharedPlayer.player;
                if (player != null) {
                    // stop runs before release, and both sit in one try block, so a failure in
                    // stop skips release.
                    player.stop();
                }
                ExoPlayer exoPlayer = sharedPlayer.player;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
            } catch (Throwable e) {
                // Any failure is wrapped by createFailure and discarded, and player is set to null
                // either way.
                kotlin.ResultKt.createFailure(e);
            }
            sharedPlayer.player = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
