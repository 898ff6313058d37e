package app.dashboard;

import app.ui.common.UiUtils;

import kotlin.Unit;

/**
 * Captures the arguments of one UiUtils.IconLabelButton call so it can be replayed later with a
 * composer.
 */
public final class ParamsComposableInvoker implements F3.e_2 {
    public final p0.e_2 content;
    public final String title;
    public final c0.o_2 style;
    public final long color;
    public final F3.a_2 onClick;
    public final int flags;
    public final int mask;

    public ParamsComposableInvoker(p0.e_2 content, String str, c0.o_2 modifier, long j, F3.a_2 action, int i, int i2) {
        this.content = content;
        this.title = str;
        this.style = modifier;
        this.color = j;
        this.onClick = action;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object d(Object composer, Object p2) {
        Q.q_2 composer2 = (Q.q_2) composer;
        ((Integer) p2).intValue();
        // The second argument must be an Integer or the cast throws, and its value is ignored. The
        // low bit of flags is always set, and mask passes through unchanged.
        int iComputeChangedFlags = Q.d_2.e0(this.flags | 1);
        String str = this.title;
        c0.o_2 modifier = this.style;
        F3.a_2 action = this.onClick;
        UiUtils.IconLabelButton(this.content, str, modifier, this.color, action, composer2, iComputeChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
