/*
 * A restart lambda through which Compose can rerun InfoSheet on its own, using the captured close
 * callback and change flags.
 */
package app.settings;

import app.settings.SettingsScreensKt;

/**
 * Restart lambda of SettingsScreensKt.InfoSheet (DispatchStepD kind 1 before the split).
 */
public final class InfoSheetRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onBack;
    public final int $$changed;

    public InfoSheetRestart(kotlin.jvm.functions.Function0 onClose, int changed) {
        this.$onBack = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and only the stored flags, with the low bit ORed in, go
        // through updateChangedFlags for the rerun.
        SettingsScreensKt.InfoSheet(this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
