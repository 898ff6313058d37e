package app.multiview;

import app.playback2.MultiviewRequest;

public final class SwitchAction implements F3.a_2 {
    public final int kind;
    public final ConnectionScope state;
    public final MultiviewRequest channel;
    public final int index;
    public final Q.e0_2 firstState;
    public final Q.e0_2 secondState;

    public SwitchAction(int i, ConnectionScope connectionScope, MultiviewRequest multiviewRequest, int i2, Q.e0_2 intState, Q.e0_2 intState2) {
        this.kind = i;
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.index = i2;
        this.firstState = intState;
        this.secondState = intState2;
    }

    @Override // F3.a_2
    public final Object a() {
        // The screen index moves to kind before the swap is requested. The swap exchanges slot
        // index with slot kind, and secondState is bumped through IncrementAction kind 1.
        MultiviewScreenKt.selectScreenIndex(this.kind, this.firstState);
        this.state.swapChannels(this.channel.sessionId, this.index, this.kind, new IncrementAction(1, this.secondState));
        return kotlin.Unit.INSTANCE;
    }
}
