package app.signin;

import app.screens.BackoffCalculator;
import app.settings.SettingsScreensKt;
import app.theme.ThemeDefaults;
import app.ui.common2.MediaComposables;

public final class DispatchStepC implements F3.e_2 {
    public final F3.e_2 $trailer;
    public final int $$changed;
    public final int kind;

    /**
     * The kind comes last here. The lambda is stored as F3.e_2, but the constructor accepts only
     * Y.a_2, so the casts in d always hold.
     */
    public DispatchStepC(Y.a_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.$trailer = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 2 are listed; every other value renders ThemedContent.
        switch (i) {
            case 0:
                BackoffCalculator.Scaffold((Y.a_2) this.$trailer, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MediaComposables.AnimatedLoader((Y.a_2) this.$trailer, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                SettingsScreensKt.SettingsCard((Y.a_2) this.$trailer, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ThemeDefaults.ThemedContent((Y.a_2) this.$trailer, composer, Q.d_2.e0(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
