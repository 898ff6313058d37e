/*
 * Restarts ValueRow when its scope recomposes. It calls ValueRow again with the label, value and
 * click callback it captured, together with the stored change flags.
 */
package app.settings;

import app.settings.SettingsScreensKt;

/**
 * Restart lambda of SettingsScreensKt.ValueRow (DispatchStepE kind 7 before the split).
 */
public final class ValueRowRestart implements kotlin.jvm.functions.Function2 {
    public final Object $onBack;
    public final Object $tmp0;
    public final Object $tmp1;
    public final int $$changed;

    /**
     * The field names do not follow the argument order: label goes to $tmp0, value to $onBack and
     * onClick to $tmp1.
     */
    public ValueRowRestart(Object label, Object value, Object onClick, int changed) {
        this.$tmp0 = label;
        this.$tmp1 = onClick;
        this.$onBack = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        num.intValue();
        // The saved flags get bit 0 set before updateChangedFlags. For example, 6 becomes 7 and 7
        // stays 7.
        SettingsScreensKt.ValueRow((String) this.$tmp0, (String) this.$onBack, (kotlin.jvm.functions.Function0) this.$tmp1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
