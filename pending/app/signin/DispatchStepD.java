package app.signin;

import app.screens.BackoffCalculator;
import app.settings.SettingsScreensKt;

public final class DispatchStepD implements F3.e_2 {
    public final F3.a_2 $onBack;
    public final int $$changed;
    public final int kind;

    /**
     * Flags come before the kind. Kind 0 renders ActionContainer, 1 renders LoadingDialog, and any
     * other value renders DiagnosticLogs, each with the same action.
     */
    public DispatchStepD(F3.a_2 action, int i, int i2) {
        this.kind = i2;
        this.$onBack = action;
        this.$$changed = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                BackoffCalculator.ActionContainer(this.$onBack, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                SettingsScreensKt.LoadingDialog(this.$onBack, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                SettingsScreensKt.DiagnosticLogs(this.$onBack, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
