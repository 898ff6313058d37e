package app.multiview;

/**
 * The two constructors differ only in argument order, and that order sets kind: holder first gives
 * 0, counter first gives 1.
 */
public final class SetValueAction implements F3.a_2 {
    public final int kind;
    public final int value;
    public final Q.e0_2 counter;
    public final Q.Z_2 holder;

    public SetValueAction(int i, Q.Z_2 mutableState, Q.e0_2 intState) {
        this.kind = 0;
        this.value = i;
        this.holder = mutableState;
        this.counter = intState;
    }

    @Override // F3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kind 0 stores value and then bumps counter by one.
                this.holder.setValue(Integer.valueOf(this.value));
                MultiviewScreenKt.selectScreen(this.counter.f() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 1 moves counter to value before storing value in holder.
                MultiviewScreenKt.selectScreenIndex(this.value, this.counter);
                this.holder.setValue(Integer.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
        }
    }

    public SetValueAction(int i, Q.e0_2 intState, Q.Z_2 mutableState) {
        this.kind = 1;
        this.value = i;
        this.counter = intState;
        this.holder = mutableState;
    }
}
