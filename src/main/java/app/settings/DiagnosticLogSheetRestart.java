/*
 * Re-runs SettingsScreensKt.DiagnosticLogSheet with the back callback and changed flags saved at
 * construction, so the composer can redraw the sheet from these two values.
 */
package app.settings;

import app.settings.SettingsScreensKt;

/**
 * Restart lambda of SettingsScreensKt.DiagnosticLogSheet (DispatchStepD kind 2, its default branch, before the split).
 */
public final class DiagnosticLogSheetRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onBack;
    /**
     * Passed on with 1 ORed in through updateChangedFlags. The Integer given to invoke is unboxed
     * and ignored.
     */
    public final int $$changed;

    public DiagnosticLogSheetRestart(kotlin.jvm.functions.Function0 onBack, int changed) {
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
            // Kind 1 is app.settings.InfoSheetRestart.
        SettingsScreensKt.DiagnosticLogSheet(this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
