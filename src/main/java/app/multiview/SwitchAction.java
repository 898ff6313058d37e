/*
 * Moves the channel at index into slot kind. It first sets firstState to kind, then asks the view
 * model to swap within the captured session, and passes an IncrementAction that advances
 * secondState when the swap completes.
 */
package app.multiview;

import app.playback2.MultiviewRequest;

public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChannelBrowseViewModel state;
    public final MultiviewRequest channel;
    public final int index;
    public final androidx.compose.runtime.MutableIntState firstState;
    public final androidx.compose.runtime.MutableIntState secondState;

    public SwitchAction(int i, ChannelBrowseViewModel connectionScope, MultiviewRequest multiviewRequest, int i2, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2) {
        // kind is the target slot index, not a variant switch.
        this.kind = i;
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.index = i2;
        this.firstState = intState;
        this.secondState = intState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(this.kind, this.firstState);
        // The session id is read from the captured request when the action runs.
        this.state.swapChannels(this.channel.sessionId, this.index, this.kind, new IncrementAction(1, this.secondState));
        return kotlin.Unit.INSTANCE;
    }
}
