/*
 * Lifecycle effect for a multiview player. Kind 0 registers a PlayerLifecycleObserver on the
 * lifecycle and returns a DisposeAction holding that lifecycle, observer and player. The second
 * constructor sets kind 1 and stores a list, a flag and a selection function in the same fields.
 */
package app.multiview;

import androidx.media3.exoplayer.ExoPlayer;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.guide3.DisposeAction;
import app.settings.CategoryItemsContent;
import app.settings.MappingFunction;

import java.util.List;

public final class PlayerEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean playWhenReady;
    /**
     * Holds a Lifecycle for kind 0 and a List for kind 1.
     */
    public final Object context;
    /**
     * Holds an ExoPlayer for kind 0 and a Function1 for kind 1.
     */
    public final Object player;

    public PlayerEffect(androidx.lifecycle.Lifecycle lifecycle, ExoPlayer exoPlayer, boolean z) {
        this.kind = 0;
        this.context = lifecycle;
        this.player = exoPlayer;
        this.playWhenReady = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The observer gets the same playWhenReady flag stored at construction.
                final PlayerLifecycleObserver playerLifecycleObserver = new PlayerLifecycleObserver((ExoPlayer) this.player, this.playWhenReady);
                ((androidx.lifecycle.Lifecycle) this.context).addObserver(playerLifecycleObserver);
                androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.context;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                // The observer instance added above is the one handed to DisposeAction, along with
                // the lifecycle and player.
                return new DisposeAction(lifecycle, playerLifecycleObserver, exoPlayer, 1);
            // The default branch is app.settings.LockedGroupsListContent.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }

    public PlayerEffect(List list, boolean z, kotlin.jvm.functions.Function1 selectFunction) {
        this.kind = 1;
        this.context = list;
        this.playWhenReady = z;
        this.player = selectFunction;
    }
}
