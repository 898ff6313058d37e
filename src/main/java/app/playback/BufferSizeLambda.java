/*
 * Applies a new buffer profile string to the shared player. When the string differs from
 * bufferProfile, the field is updated and any existing player is handled in one of two ways. It is
 * rebuilt when views are attached and a URL is loaded; otherwise it is released and set to null. A
 * string equal to the current profile changes nothing.
 */
package app.playback;

import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import app.playback2.SharedPlayer;

public final class BufferSizeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final RootViewModel viewModel;

    public BufferSizeLambda(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BufferSizeLambda bufferSizeLambda = (BufferSizeLambda) create((String) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bufferSizeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BufferSizeLambda bufferSizeLambda = new BufferSizeLambda(viewModel, continuation);
        bufferSizeLambda.value = value;
        return bufferSizeLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String value = (String) this.value;
        SharedPlayer sharedPlayer = viewModel.sharedPlayer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Comparing first means the same string arriving twice does nothing the second time.
        if (!value.equals(sharedPlayer.bufferProfile)) {
            sharedPlayer.bufferProfile = value;
            ExoPlayer player = sharedPlayer.player;
            // With no player yet, only the stored profile changes here.
            if (player != null) {
                // Rebuild right away while something is playing, otherwise just drop the player
                if (sharedPlayer.attachedViewCount > 0 && sharedPlayer.currentUrl != null) {
                    Log.i("SharedPlayer", "Buffer size changed to '" + value + "' \u2014 rebuilding player to apply");
                    sharedPlayer.rebuildPlayer();
                } else {
                    // Nothing is showing, so the player is released without rebuilding. Unlike a
                    // video output change, videoView is kept.
                    try {
                        player.release();
                    } catch (Throwable e) {
                        // A failure in release is wrapped by createFailure and discarded, so
                        // player is still set to null below.
                        kotlin.ResultKt.createFailure(e);
                    }
                    sharedPlayer.player = null;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
