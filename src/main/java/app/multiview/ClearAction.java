/*
 * Click action for a multiview slot. Kind 0 clears the view model's pending slot and stores the
 * index in a MutableState. Kind 1 sets an int state to the index, then bumps a second int state by
 * one.
 */
package app.multiview;

/**
 * Two lambdas share one class. state and holder change type with kind: a ChannelBrowseViewModel and a Z_2
 * for kind 0, two int states for kind 1.
 */
public final class ClearAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final Object state;
    public final androidx.compose.runtime.MutableState holder;

    public ClearAction(ChannelBrowseViewModel connectionScope, int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.state = connectionScope;
        this.index = i;
        this.holder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ChannelBrowseViewModel) this.state).pendingSlotState.setValue(null);
                // pendingSlotState is cleared first, then holder receives the index.
                this.holder.setValue(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            default:
                MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(this.index, (androidx.compose.runtime.MutableIntState) this.state);
                androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.holder;
                // The counter is advanced by one from its current value, read just before the
                // call.
                MultiviewScreenKt.selectScreen(intState.getIntValue() + 1, intState);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ClearAction(int i, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2) {
        this.kind = 1;
        this.index = i;
        this.state = intState;
        this.holder = intState2;
    }
}
