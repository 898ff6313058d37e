package app.multiview;

/**
 * Adds one to counter through selectScreen. Both kinds run the same code, so kind does not change
 * the effect.
 */
public final class IncrementAction implements F3.a_2 {
    public final int kind;
    public final Q.e0_2 counter;

    public IncrementAction(int i, Q.e0_2 intState) {
        this.kind = i;
        this.counter = intState;
    }

    @Override // F3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                MultiviewScreenKt.selectScreen(this.counter.f() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
            default:
                MultiviewScreenKt.selectScreen(this.counter.f() + 1, this.counter);
                return kotlin.Unit.INSTANCE;
        }
    }
}
