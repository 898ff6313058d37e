package app.multiview;

import androidx.media3.exoplayer.ExoPlayer;

import F3.e_2;
import Q3.A_2;
import s3.n_2;
import w3.d_2;
import y3.i_2;

/**
 * Coroutine body that applies the same volume and play rule as StreamStarter. It keeps the current
 * media item and does not prepare again.
 */
public final class VolumeUpdater extends i_2 implements e_2 {
    public final boolean $autoPlay;
    public final ExoPlayer $player;
    public final boolean $volumeOn;

    public VolumeUpdater(ExoPlayer exoPlayer, boolean volumeOn, boolean autoPlay, d_2 continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$volumeOn = volumeOn;
        this.$autoPlay = autoPlay;
    }

    @Override
    public final d_2 m(Object value, d_2 continuation) {
        boolean volumeOn = this.$volumeOn;
        boolean autoPlay = this.$autoPlay;
        return new VolumeUpdater(this.$player, volumeOn, autoPlay, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        VolumeUpdater volumeUpdater = (VolumeUpdater) m((A_2) scope, (d_2) continuation);
        n_2 unit = n_2.a;
        volumeUpdater.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        ExoPlayer exoPlayer = this.$player;
        // Full volume needs both flags. Any view that is not auto-playing stays muted.
        exoPlayer.setVolume((!this.$volumeOn || true != this.$autoPlay) ? 0.0f : 1.0f);
        exoPlayer.setPlayWhenReady(this.$autoPlay);
        return n_2.a;
    }
}
