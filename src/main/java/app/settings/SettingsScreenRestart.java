/*
 * Re-runs SettingsScreensKt.SettingsScreen with its captured back action, view model and changed
 * flags whenever Compose restarts the screen's scope.
 */
package app.settings;

import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SettingsScreensKt.SettingsScreen (ComposableWrapper kind 12 before the split).
 */
public final class SettingsScreenRestart implements Function2 {
    public final int $changed;
    public final Object $content;
    public final Object $show;

    /**
     * onBack is stored in $content and the model in $show; invoke casts them back in this order.
     */
    public SettingsScreenRestart(Function0 onBack, Object model, int changed) {
        this.$content = onBack;
        this.$show = model;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Composer composer = (Composer) obj;
        // The boxed argument is only checked for null below through getClass; its value is never
        // used.
        Integer num = (Integer) obj2;

            // Kind 11 is app.settings.DiagnosticEntryRowRestart.
        num.getClass();
        // Bit 1 is set on the captured flags before updateChangedFlags, so a captured 4 is passed
        // as the adjusted form of 5.
        SettingsScreensKt.SettingsScreen((Function0) this.$content, (LiveTvViewModel) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return unit;
    }
}
