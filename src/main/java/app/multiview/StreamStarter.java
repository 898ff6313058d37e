/*
 * A coroutine body that loads a stream URL into an ExoPlayer with given HTTP request headers, then
 * sets its volume and autoplay. invoke makes a bound copy through create and runs invokeSuspend
 * right away, which does all the player calls in sequence on the calling thread without
 * suspending.
 */
package app.multiview;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

public final class StreamStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $autoPlay;
    public final DefaultHttpDataSource.Factory $httpFactory;
    public final ExoPlayer $player;
    public final Map $requestHeaders;
    public final String $url;
    public final boolean $volumeOn;

    public StreamStarter(ExoPlayer exoPlayer, DefaultHttpDataSource.Factory factory, Map requestHeaders, String url, boolean volumeOn, boolean autoPlay, Continuation continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$httpFactory = factory;
        this.$requestHeaders = requestHeaders;
        this.$url = url;
        this.$volumeOn = volumeOn;
        this.$autoPlay = autoPlay;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean volumeOn = this.$volumeOn;
        boolean autoPlay = this.$autoPlay;
        return new StreamStarter(this.$player, this.$httpFactory, this.$requestHeaders, this.$url, volumeOn, autoPlay, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StreamStarter streamStarter = (StreamStarter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        streamStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ExoPlayer exoPlayer = this.$player;
        // Stopping first ends the current playback before the item is replaced.
        exoPlayer.stop();
        // The headers are put on the factory before the new item is set and prepared, so the
        // requests made after this point carry them.
        this.$httpFactory.setDefaultRequestProperties(this.$requestHeaders);
        exoPlayer.setMediaItem(MediaItem.fromUri(this.$url));
        // Volume is 1 only when volumeOn and autoPlay are both true; for example, volumeOn true
        // with autoPlay false gives 0, so a paused view is silent.
        exoPlayer.setVolume((!this.$volumeOn || true != this.$autoPlay) ? 0.0f : 1.0f);
        exoPlayer.prepare();
        // Set after prepare; with autoPlay false, the stream is prepared but held paused.
        exoPlayer.setPlayWhenReady(this.$autoPlay);
        return Unit.INSTANCE;
    }
}
