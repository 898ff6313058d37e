/*
 * Re-runs PasswordGate.Content on the gate captured as $tmp0 when its scope restarts.
 */
package app.dialogs;

/**
 * Re-runs PasswordGate.Content with the same changed flags (cut from DispatchStepA kind 1).
 */
public final class PasswordGateRestart implements kotlin.jvm.functions.Function2 {
    public final Object $tmp0;
    /**
     * $$default holds the original changed flags, which the re-run ORs with 1 to force
     * recomposition.
     */
    public final int $$default;

    /**
     * The flags come first, then the gate; $tmp0 must be a PasswordGate or the cast in invoke
     * fails.
     */
    public PasswordGateRestart(int i, Object obj) {
        this.$tmp0 = obj;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
                num.intValue();
                ((PasswordGate) this.$tmp0).Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), composer);
                return kotlin.Unit.INSTANCE;
    }
}
