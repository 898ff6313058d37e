package app.multiview;

import androidx.compose.runtime.MutableState;

/**
 * Dismissing the "Change view N" picker of ShowMultiviewScreen: the slot being changed is
 * forgotten, and the picker's search text and error line are cleared for the next time.
 */
public final class PickerCloseAction implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowseViewModel viewModel;
    public final MutableState pendingSlot;

    public PickerCloseAction(ChannelBrowseViewModel viewModel, MutableState pendingSlot) {
        this.viewModel = viewModel;
        this.pendingSlot = pendingSlot;
    }

    @Override
    public final Object invoke() {
        this.pendingSlot.setValue(null);
        this.viewModel.setQuery("");
        this.viewModel.pendingSlotState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
