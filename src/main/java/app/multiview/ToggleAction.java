/*
 * Swaps the two multiview slots. Slot kind is exchanged with the other slot, playingState is moved
 * to that other slot, and pendingState is advanced when the view model finishes the swap.
 */
package app.multiview;

import app.playback2.MultiviewRequest;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChannelBrowseViewModel state;
    public final MultiviewRequest channel;
    public final androidx.compose.runtime.MutableIntState playingState;
    public final androidx.compose.runtime.MutableIntState pendingState;

    public ToggleAction(int i, ChannelBrowseViewModel connectionScope, MultiviewRequest multiviewRequest, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2) {
        this.kind = i;
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.playingState = intState;
        this.pendingState = intState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = kind;
        // Kind 0 targets slot 1, and any other kind targets slot 0; for example, kind 1 swaps with
        // 0.
        int i2 = i == 0 ? 1 : 0;
        MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(i2, playingState);
        // IncrementAction kind 0 runs as the completion step and adds one to pendingState.
        state.swapChannels(channel.sessionId, i, i2, new IncrementAction(0, pendingState));
        return kotlin.Unit.INSTANCE;
    }
}
