/*
 * A click callback whose constructor picks between two behaviors. Mode 0 gives haptic feedback,
 * passes the index and state to selectScreenIndex, then stores the index in selection. Mode 1
 * passes the same pair, toggles selection between the index and null, then passes the counter's
 * value plus one to selectScreen. target holds the haptic object or the counter depending on mode,
 * so each cast is valid only in its own branch.
 */
package app.multiview;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class IndexSelectAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final MutableIntState state;
    public final MutableState selection;
    public final Object target;

    /**
     * Mode 1 constructor: target is the counter.
     */
    public IndexSelectAction(int index, MutableIntState state, MutableState selection, MutableIntState counter) {
        this.mode = 1;
        this.index = index;
        this.state = state;
        this.selection = selection;
        this.target = counter;
    }

    /**
     * Mode 0 constructor: target is the haptic feedback.
     */
    public IndexSelectAction(androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, int index, MutableIntState state, MutableState selection) {
        this.mode = 0;
        this.target = hapticFeedback;
        this.index = index;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                app.interop.ComposeInterop.performHapticFeedback((androidx.compose.ui.hapticfeedback.HapticFeedback) this.target, 0);
                MutableIntState state = this.state;
                int index = this.index;
                MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(index, state);
                Integer value = index;
                this.selection.setValue(value);
                return Unit.INSTANCE;
            default:
                MutableIntState currentState = this.state;
                int currentIndex = this.index;
                MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(currentIndex, currentState);
                MutableState selection = this.selection;
                // Example for index 2: a selection of 2 becomes null, while a selection of null or
                // 1 becomes 2.
                Integer current = (Integer) selection.getValue();
                // Toggle the selection of this index
                selection.setValue(current == null || current.intValue() != currentIndex ? Integer.valueOf(currentIndex) : null);
                MutableIntState counter = (MutableIntState) this.target;
                int count = counter.getIntValue();
                int nextCount = count + 1;
                // The counter is read once here; only nextCount is handed on.
                MultiviewScreenKt.selectScreen(nextCount, counter);
                return Unit.INSTANCE;
        }
    }
}
