package app.sync2;

import app.prefs.SettingsFlow;

/**
 * Saved state for SettingsFlow.invokeSuspend. q stores its argument, sets the sign bit of label
 * and re-enters with null and this.
 */
public final class CategorySuspendContinuation1 extends y3.c_2 {
    public Object result;
    public int label;
    public final SettingsFlow owner;

    public CategorySuspendContinuation1(SettingsFlow owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
