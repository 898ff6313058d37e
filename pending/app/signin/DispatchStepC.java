/*
 * Acts as a Compose restart callback: invoke takes the Composer and an unused Integer, then calls
 * one of three composables with the stored content lambda and adjusted change flags, choosing by
 * kind. All fields are set once in the constructor and only read in invoke.
 */
package app.signin;

import app.screens.BackoffCalculator;
import app.settings.SettingsScreensKt;
import app.theme.ThemeDefaults;
import app.ui.common2.MediaComposables;

public final class DispatchStepC implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $trailer;
    /**
     * Change flags of the original call, passed on through updateChangedFlags after invoke ORs in
     * 1.
     */
    public final int $$changed;
    /**
     * Picks the branch in invoke: 0 is Scaffold, 1 is AnimatedLoader.
     */
    public final int kind;

    /**
     * The kind comes last here. The lambda is stored as kotlin.jvm.functions.Function2, but the constructor accepts only
     * androidx.compose.runtime.internal.ComposableLambda, so the casts in d always hold.
     */
    public DispatchStepC(androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.$trailer = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 2 are listed; every other value renders ThemedContent.
        switch (i) {
            case 0:
                // Setting the lowest bit tells Compose to run the callee rather than skip it; with
                // $$changed of 6, the flags passed into updateChangedFlags are 7.
                BackoffCalculator.Scaffold((androidx.compose.runtime.internal.ComposableLambda) this.$trailer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MediaComposables.AnimatedLoader((androidx.compose.runtime.internal.ComposableLambda) this.$trailer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 2 is app.settings.SettingsCardRestart.
            default:
                ThemeDefaults.ThemedContent((androidx.compose.runtime.internal.ComposableLambda) this.$trailer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
