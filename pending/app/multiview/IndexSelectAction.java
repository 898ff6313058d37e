package app.multiview;

import Q.Z_2;
import Q.e0_2;
import s3.Unit;

/**
 * One class, two behaviours picked by mode: the hapticFeedback constructor sets mode 0 and the
 * counter constructor sets mode 1.
 */
public final class IndexSelectAction implements F3.a_2 {
    public final int mode;
    public final int index;
    public final e0_2 state;
    public final Z_2 selection;
    public final Object target;

    public IndexSelectAction(int index, e0_2 state, Z_2 selection, e0_2 counter) {
        this.mode = 1;
        this.index = index;
        this.state = state;
        this.selection = selection;
        this.target = counter;
    }

    public IndexSelectAction(r0.a_2 hapticFeedback, int index, e0_2 state, Z_2 selection) {
        this.mode = 0;
        this.target = hapticFeedback;
        this.index = index;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((r0.b_2) (r0.a_2) this.target).a(0);
                e0_2 state = this.state;
                int index = this.index;
                MultiviewScreenKt.selectScreenIndex(index, state);
                Integer value = index;
                this.selection.setValue(value);
                return Unit.a;
            default:
                e0_2 currentState = this.state;
                int currentIndex = this.index;
                MultiviewScreenKt.selectScreenIndex(currentIndex, currentState);
                Z_2 selection = this.selection;
                // For example, with current 2 and index 2 the selection becomes null; with current
                // 1 or null it becomes 2.
                Integer current = (Integer) selection.getValue();
                // Toggle the selection of this index
                selection.setValue(current == null || current.intValue() != currentIndex ? Integer.valueOf(currentIndex) : null);
                e0_2 counter = (e0_2) this.target;
                // The counter is read and passed on plus one, after the selection is written.
                int count = counter.f();
                int nextCount = count + 1;
                MultiviewScreenKt.selectScreen(nextCount, counter);
                return Unit.a;
        }
    }
}
