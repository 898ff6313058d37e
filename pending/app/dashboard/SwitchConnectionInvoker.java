package app.dashboard;

import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Kind 0 renders UiUtils.ActionSheet and any other kind renders UiUtils.StreamStatusCard. Both
 * receive the same connection and onClick.
 */
public final class SwitchConnectionInvoker implements F3.e_2 {
    public final int kind;
    public final DashboardConnection connection;
    public final F3.a_2 onClick;
    public final int flags;

    /**
     * The third argument is flags and the fourth is kind, the reverse of field order.
     */
    public SwitchConnectionInvoker(DashboardConnection dashboardConnection, F3.a_2 action, int i, int i2) {
        this.kind = i2;
        this.connection = dashboardConnection;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object d(Object composer, Object p2) {
        int iComputeChangedFlags;
        int i = this.kind;
        Q.q_2 composer2 = (Q.q_2) composer;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
                UiUtils.ActionSheet(this.connection, this.onClick, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
            default:
                DashboardConnection dashboardConnection = this.connection;
                F3.a_2 action = this.onClick;
                iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
                UiUtils.StreamStatusCard(dashboardConnection, action, composer2, iComputeChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
