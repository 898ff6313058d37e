/*
 * A coroutine body that changes only the volume and play state of an ExoPlayer, leaving its
 * current media item in place. invoke makes a bound copy through create and runs invokeSuspend
 * right away, so both player calls happen at once without suspending.
 */
package app.multiview;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VolumeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $autoPlay;
    public final ExoPlayer $player;
    public final boolean $volumeOn;

    public VolumeUpdater(ExoPlayer exoPlayer, boolean volumeOn, boolean autoPlay, Continuation continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$volumeOn = volumeOn;
        this.$autoPlay = autoPlay;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean volumeOn = this.$volumeOn;
        boolean autoPlay = this.$autoPlay;
        return new VolumeUpdater(this.$player, volumeOn, autoPlay, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VolumeUpdater volumeUpdater = (VolumeUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        volumeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ExoPlayer exoPlayer = this.$player;
        // Same rule as when a stream starts: full volume only if volumeOn and autoPlay are both
        // true, otherwise muted.
        exoPlayer.setVolume((!this.$volumeOn || true != this.$autoPlay) ? 0.0f : 1.0f);
        // There is no stop or prepare here, so the loaded stream continues and only pauses or
        // resumes.
        exoPlayer.setPlayWhenReady(this.$autoPlay);
        return Unit.INSTANCE;
    }
}
