/*
 * Re-runs SettingsScreensKt.SettingsCard with its captured content lambda and changed flags when
 * Compose restarts the card's scope.
 */
package app.settings;

import app.settings.SettingsScreensKt;

/**
 * Restart lambda of SettingsScreensKt.SettingsCard (DispatchStepC kind 2 before the split).
 */
public final class SettingsCardRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $trailer;
    public final int $$changed;

    /**
     * The field is typed Function2, but invoke casts it back to ComposableLambda, which holds only
     * because this constructor is its one writer.
     */
    public SettingsCardRestart(androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.$trailer = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only checked for null; its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 2 are listed; every other value renders ThemedContent.
        SettingsScreensKt.SettingsCard((androidx.compose.runtime.internal.ComposableLambda) this.$trailer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
