/*
 * Captures the arguments of one UiUtils.ProgramCard call and replays them when invoked with a
 * Composer. The RecentItem, the int and both Function0 callbacks are passed in constructor order.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv.model.RecentItem;
import app.ui.common.UiUtils;

import kotlin.Unit;

public final class PairComposableInvoker implements Function2 {
    /**
     * The field named painter holds the RecentItem that becomes ProgramCard's first argument.
     */
    public final RecentItem painter;
    public final int alignment;
    public final Function0 start;
    public final Function0 end;
    public final int flags;

    public PairComposableInvoker(RecentItem recentItem, int i, Function0 action, Function0 action2, int i2) {
        this.painter = recentItem;
        this.alignment = i;
        this.start = action;
        this.end = action2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        // Setting bit 0 turns flags 0 into 1 before updateChangedFlags. The unboxed Integer
        // argument is otherwise unused.
        int iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = this.alignment;
        Function0 action = this.end;
        UiUtils.ProgramCard(this.painter, i, this.start, action, composer2, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
