/*
 * Stores an index in a MutableState and updates an int state. Kind 0 stores the value first and
 * then advances the counter by one. Kind 1 sets the counter to the value through selectScreenIndex
 * first and then stores the value.
 */
package app.multiview;

public final class SetValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;
    public final androidx.compose.runtime.MutableIntState counter;
    public final androidx.compose.runtime.MutableState holder;

    /**
     * The int argument comes first and the MutableState second; swapping the last two parameter
     * types selects kind 1 instead.
     */
    public SetValueAction(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState) {
        this.kind = 0;
        this.value = i;
        this.holder = mutableState;
        this.counter = intState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.holder.setValue(Integer.valueOf(this.value));
                MultiviewScreenKt.selectScreen(this.counter.getIntValue() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
            default:
                // Here the counter receives the value itself rather than an increment.
                MultiviewScreenKt.ShowMultiviewScreen$selectScreenIndex(this.value, this.counter);
                this.holder.setValue(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
        }
    }

    public SetValueAction(int i, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.value = i;
        this.counter = intState;
        this.holder = mutableState;
    }
}
