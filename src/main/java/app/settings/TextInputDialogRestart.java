/*
 * Re-runs SettingsScreensKt.TextInputDialog when Compose restarts its scope, replaying the
 * captured dismiss action, the String-taking select callback and the incoming changed flags.
 */
package app.settings;

import app.settings.SettingsScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of SettingsScreensKt.TextInputDialog (ComposableWrapper kind 10 before the split).
 */
public final class TextInputDialogRestart implements Function2 {
    public final int $changed;
    public final Object $content;
    public final Object $show;

    /**
     * onDismiss is stored in $content and onSelect in $show; invoke casts them back to Function0
     * and Function1 in that order.
     */
    public TextInputDialogRestart(Function0 onDismiss, Function1 onSelect, int changed) {
        this.$content = onDismiss;
        this.$show = onSelect;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;

        // Unboxing only checks the argument for null; the value is dropped.
        num.intValue();
        // Bit 1 is set before adjustment, so a captured changed value of 2 becomes 3.
        SettingsScreensKt.TextInputDialog((Function0) this.$content, (Function1) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return unit;
    }
}
