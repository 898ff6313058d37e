/*
 * Re-runs SettingsScreensKt.SwitchRow when Compose restarts its scope, passing back the two
 * captured strings, the boolean, the one-argument callback and the incoming changed flags.
 */
package app.settings;

import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;

/**
 * Restart lambda of SettingsScreensKt.SwitchRow (MenuContent case 2, its default branch, before the split).
 */
public final class SwitchRowRestart implements Function2 {
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    /**
     * The field is typed as the general Function, and invoke casts it back to Function1, which the
     * constructor guarantees.
     */
    public final Function callback;
    public final int changed;

    /**
     * The constructor parameters map directly onto SwitchRow's arguments: m3uContent and startTime
     * become its two strings, active its boolean and onRemove its Function1.
     */
    public SwitchRowRestart(String m3uContent, String startTime, boolean active, Function1 onRemove, int changed) {
        this.primary = m3uContent;
        this.secondary = startTime;
        this.enabled = active;
        this.callback = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object integer) {
            {
        Composer composer = (Composer) composerArg;
        ((Number) integer).intValue();
        // Bit 1 is set before adjustment, so a captured changed value of 0 becomes 1.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The Object fields are cast back to String here, and primary always comes before
        // secondary, in the same order the constructor stored them.
        SettingsScreensKt.SwitchRow((String) primary, (String) secondary, enabled, (Function1) callback, composer, i);
        return Unit.INSTANCE;
            }
    }
}
