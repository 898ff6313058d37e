/*
 * A two-argument composable body that redraws a stored label with one of three composables. Kind 0
 * uses SettingsScreensKt.SectionHeader, kind 1 uses MediaComposables.SectionTitle, and any other
 * kind uses MediaComposables.ExpandableText. The saved changed flags are passed through
 * updateChangedFlags, so every later invocation replays the flags of the first call.
 */
package app.settings;

import app.ui.common2.MediaComposables;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    /**
     * Change flags captured from the first call and reused on each invocation.
     */
    public final int changed;

    public ScreenContent(String label, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 1 is always ORed into the stored flags before they go through RecomposeScopeImplKt.updateChangedFlags, in
                // every branch.
                int changedFlags$RuntimeMergedInternalAPI_release = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreensKt.SectionHeader(this.label, composer, changedFlags$RuntimeMergedInternalAPI_release);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedFlags$RuntimeMergedInternalAPI_release2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MediaComposables.SectionTitle(this.label, composer, changedFlags$RuntimeMergedInternalAPI_release2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags$RuntimeMergedInternalAPI_release3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MediaComposables.ExpandableText(this.label, composer, changedFlags$RuntimeMergedInternalAPI_release3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
