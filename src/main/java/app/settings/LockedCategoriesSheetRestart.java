/*
 * A restart lambda that reruns LockedCategoriesSheet with the list, the flag and the two callbacks
 * captured at construction, so that Compose can recompose that sheet by itself.
 */
package app.settings;

import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of SettingsScreensKt.LockedCategoriesSheet (MenuContent case 1 before the split).
 */
public final class LockedCategoriesSheetRestart implements Function2 {
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Function callback;
    public final int changed;

    /**
     * onRemove is stored in callback and onClick in secondary, and invoke casts callback to
     * Function1 and secondary to Function0, so the two callbacks keep their positions when they
     * are passed back.
     */
    public LockedCategoriesSheetRestart(List items, boolean active, Function1 onRemove, Function0 onClick, int changed) {
        this.primary = items;
        this.enabled = active;
        this.callback = onRemove;
        this.secondary = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object integer) {
            {
        Composer composer = (Composer) composerArg;
        ((Number) integer).intValue();
        // The second argument is read and then dropped, and only the saved flags with the low bit
        // set feed the rerun.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreensKt.LockedCategoriesSheet((List) primary, enabled, (Function1) callback, (Function0) secondary, composer, i);
        return Unit.INSTANCE;
            }
    }
}
