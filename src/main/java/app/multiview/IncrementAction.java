/*
 * Advances a shared int state by one through selectScreen. Both kinds do the same thing;
 * SwitchAction and ToggleAction pass it to swapChannels as the completion step.
 */
package app.multiview;

public final class IncrementAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState counter;

    public IncrementAction(int i, androidx.compose.runtime.MutableIntState intState) {
        this.kind = i;
        this.counter = intState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The new value is the state's value at invoke time plus one.
                MultiviewScreenKt.selectScreen(this.counter.getIntValue() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
            default:
                MultiviewScreenKt.selectScreen(this.counter.getIntValue() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
        }
    }
}
