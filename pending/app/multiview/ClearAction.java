package app.multiview;

/**
 * Two lambdas share one class. state and holder change type with kind: a ConnectionScope and a Z_2
 * for kind 0, two int states for kind 1.
 */
public final class ClearAction implements F3.a_2 {
    public final int kind;
    public final int index;
    public final Object state;
    public final Q.Z_2 holder;

    public ClearAction(ConnectionScope connectionScope, int i, Q.Z_2 mutableState) {
        this.kind = 0;
        this.state = connectionScope;
        this.index = i;
        this.holder = mutableState;
    }

    @Override // F3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((ConnectionScope) this.state).pendingSlotState.l(null);
                this.holder.setValue(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 1 sets the screen index, then bumps the second int state by one.
                MultiviewScreenKt.selectScreenIndex(this.index, (Q.e0_2) this.state);
                Q.e0_2 intState = (Q.e0_2) this.holder;
                MultiviewScreenKt.selectScreen(intState.f() + 1, intState);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ClearAction(int i, Q.e0_2 intState, Q.e0_2 intState2) {
        this.kind = 1;
        this.index = i;
        this.state = intState;
        this.holder = intState2;
    }
}
