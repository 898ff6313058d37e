package app.dashboard;

import app.iptv.model.RecentItem;
import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Captures one UiUtils.ProgramCard call. Arguments go in the order painter, alignment, start, end,
 * so start must stay ahead of end.
 */
public final class PairComposableInvoker implements F3.e_2 {
    public final RecentItem painter;
    public final int alignment;
    public final F3.a_2 start;
    public final F3.a_2 end;
    public final int flags;

    public PairComposableInvoker(RecentItem recentItem, int i, F3.a_2 action, F3.a_2 action2, int i2) {
        this.painter = recentItem;
        this.alignment = i;
        this.start = action;
        this.end = action2;
        this.flags = i2;
    }

    @Override
    public final Object d(Object composer, Object p2) {
        Q.q_2 composer2 = (Q.q_2) composer;
        ((Integer) p2).intValue();
        int iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
        int i = this.alignment;
        F3.a_2 action = this.end;
        UiUtils.ProgramCard(this.painter, i, this.start, action, composer2, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
