package app.multiview;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The AndroidView factory of a multiview tile (cut from app.signin.CallbackDispatcher kind 2):
 * builds the TextureView the tile's player draws into.
 */
public final class TextureViewFactory implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public TextureViewFactory(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        return createTextureView(arg);
    }

    private Object createTextureView(final Object it) {
        final Context ctx = (Context) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        final TextureView textureView = new TextureView(ctx);
        // Kept unfocusable so D-pad or touch focus cannot land on the video surface.
        textureView.setFocusable(false);
        textureView.setFocusableInTouchMode(false);
        ((ExoPlayer) target).setVideoTextureView(textureView);
        return textureView;
    }
}
