/*
 * Builds the player's renderers with decoder fallback turned on and replaces the stock video
 * renderers with a single DecoderSelectingVideoRenderer tied to the SharedPlayer. Other renderer
 * types keep DefaultRenderersFactory's behaviour.
 */
package app.playback2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class SharedRenderersFactory extends DefaultRenderersFactory {
    public final SharedPlayer sharedPlayer;

    public SharedRenderersFactory(SharedPlayer sharedPlayer, Context context) {
        super(context);
        this.sharedPlayer = sharedPlayer;
        setEnableDecoderFallback(true);
    }

    @Override // androidx.media3.exoplayer.DefaultRenderersFactory
    public final void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, long allowedVideoJoiningTimeMs, ArrayList out) {
        MediaCodecAdapter.Factory codecAdapterFactory;
        codecAdapterFactory = getCodecAdapterFactory();
        // Since the base method is not called, this renderer is the only video renderer in the
        // list, and extensionRendererMode has no effect on video.
        out.add(new DecoderSelectingVideoRenderer(context, codecAdapterFactory, mediaCodecSelector, allowedVideoJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, this.sharedPlayer));
    }
}
