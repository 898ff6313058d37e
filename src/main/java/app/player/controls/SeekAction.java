/*
 * Either seeks the shared player backwards or switches channel, then increments a shared int
 * counter.
 */
package app.player.controls;

import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.playback2.SharedPlayer;

import androidx.compose.runtime.MutableIntState;

public final class SeekAction implements kotlin.jvm.functions.Function0 {
    /**
     * True seeks back; false does not seek and switches channel instead.
     */
    public final boolean skipBack;
    public final SharedPlayer player;
    public final PlaybackRequest request;
    public final RootViewModel controller;
    public final MutableIntState state;

    public SeekAction(boolean skipBack, SharedPlayer player, PlaybackRequest request,
                      RootViewModel controller, MutableIntState state) {
        this.skipBack = skipBack;
        this.player = player;
        this.request = request;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean skipBack = this.skipBack;
        MutableIntState state = this.state;
        if (skipBack) {
            // Applies a fixed relative offset of -10000 through the player's seekBy.
            player.seekBy(-10000L);
        } else {
            // Passes -1 together with the request, controller and counter state.
            PlayerUiKt.switchChannel(request, controller, state, -1);
        }
        // Runs after both branches, so every invocation increments the counter exactly once.
        PlayerUiKt.incrementCounter(state);
        return kotlin.Unit.INSTANCE;
    }
}
