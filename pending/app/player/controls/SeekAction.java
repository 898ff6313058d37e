package app.player.controls;

import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.playback2.SharedPlayer;

import Q.e0_2;

/**
 * Only a true skipBack seeks. When it is false, the channel is switched by -1 instead.
 * PlayerContent passes its showSpeed flag in as skipBack.
 */
public final class SeekAction implements F3.a_2 {
    public final boolean skipBack;
    public final SharedPlayer player;
    public final PlaybackRequest request;
    public final RootViewModel controller;
    public final e0_2 state;

    public SeekAction(boolean skipBack, SharedPlayer player, PlaybackRequest request,
                      RootViewModel controller, e0_2 state) {
        this.skipBack = skipBack;
        this.player = player;
        this.request = request;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object a() {
        boolean skipBack = this.skipBack;
        e0_2 state = this.state;
        if (skipBack) {
            // The negative offset moves backward by 10000.
            player.seekBy(-10000L);
        } else {
            PlayerUiKt.switchChannel(request, controller, state, -1);
        }
        // The counter is incremented on both branches.
        PlayerUiKt.incrementCounter(state);
        return kotlin.Unit.INSTANCE;
    }
}
