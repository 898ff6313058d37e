/*
 * Ties an ExoPlayer to lifecycle events. On start it prepares the player and applies the stored
 * playWhenReady flag, but only if media items are loaded. On stop it stops the player, and it
 * ignores every other event.
 */
package app.multiview;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
    public final boolean playWhenReady;

    public PlayerLifecycleObserver(ExoPlayer exoPlayer, boolean z) {
        this.player = exoPlayer;
        this.playWhenReady = z;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ExoPlayer exoPlayer = this.player;
        int ordinal = event.ordinal();
        // Ordinal 1 is ON_START in Lifecycle.Event's declared order.
        if (ordinal == 1) {
            // With no media items the player is left untouched, so prepare is never called on an
            // empty playlist.
            if (exoPlayer.getMediaItemCount() > 0) {
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(this.playWhenReady);
                return;
            }
            return;
        }
        // Ordinal 4 is ON_STOP; any other event returns here.
        if (ordinal != 4) {
            return;
        }
        exoPlayer.stop();
    }
}
