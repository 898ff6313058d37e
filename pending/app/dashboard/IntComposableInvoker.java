package app.dashboard;

import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Captures one UiUtils.SettingRow call. Icon, label and style pass through as given, and flags
 * gets its low bit set before Q.d_2.e0.
 */
public final class IntComposableInvoker implements F3.e_2 {
    public final int icon;
    public final String label;
    public final c0.o_2 style;
    public final int flags;

    public IntComposableInvoker(int i, String str, c0.o_2 modifier, int i2) {
        this.icon = i;
        this.label = str;
        this.style = modifier;
        this.flags = i2;
    }

    @Override
    public final Object d(Object composer, Object p2) {
        Q.q_2 composer2 = (Q.q_2) composer;
        ((Integer) p2).intValue();
        int iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
        int i = this.icon;
        String str = this.label;
        c0.o_2 modifier = this.style;
        UiUtils.SettingRow(i, str, modifier, composer2, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
