/*
 * Replays a call on one captured DashboardConnection when invoked with a Composer. Kind 0 calls
 * UiUtils.ActionSheet, and any other kind calls UiUtils.StreamStatusCard. Both branches receive
 * the same connection, click callback and adjusted flags.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.common.UiUtils;

import kotlin.Unit;

public final class SwitchConnectionInvoker implements Function2 {
    public final int kind;
    public final DashboardConnection connection;
    public final Function0 onClick;
    public final int flags;

    /**
     * The first int argument is flags and the second is kind, the reverse of the field order.
     */
    public SwitchConnectionInvoker(DashboardConnection dashboardConnection, Function0 action, int i, int i2) {
        this.kind = i2;
        this.connection = dashboardConnection;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        int iComputeChangedFlags;
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // Both branches compute updateChangedFlags(flags | 1); for example, flags 8
                // becomes 9. The Integer argument is unboxed and discarded.
                iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiUtils.ActionSheet(this.connection, this.onClick, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
            // Covers every nonzero kind, negative values included.
            default:
                DashboardConnection dashboardConnection = this.connection;
                Function0 action = this.onClick;
                iComputeChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiUtils.StreamStatusCard(dashboardConnection, action, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
