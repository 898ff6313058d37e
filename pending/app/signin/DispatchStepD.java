/*
 * Holds a Compose callback and a changed mask so a composable can be called again with the same
 * arguments when the runtime restarts its scope. invoke handles only kind 0, which calls
 * BackoffCalculator.ActionContainer.
 */
package app.signin;

import app.screens.BackoffCalculator;
import app.settings.SettingsScreensKt;

public final class DispatchStepD implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onBack;
    public final int $$changed;
    public final int kind;

    public DispatchStepD(kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.kind = i2;
        this.$onBack = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                BackoffCalculator.ActionContainer(this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 1 is app.settings.InfoSheetRestart.
            // Kind 2 (the default branch) is app.settings.DiagnosticLogSheetRestart.
            default:
                // Any kind other than 0 ends here with an IllegalStateException that names the
                // kind.
                throw new IllegalStateException("kind moved out: " + this.kind);
        }
    }
}
