/*
 * Acts as a Compose restart callback: invoke re-renders one composable, passing the stored flag
 * and the stored changed bits with the current Composer. All fields are final and set once, so
 * each instance always redraws the same composable with the same arguments.
 */
package app.playback;

import app.components.SectionsKt;
import app.ui.ScreensKt;

public final class FlagUpdater implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean flag;
    public final int changed;

    /**
     * Parameter order (flag, changed, variant) differs from field order, so callers must pass
     * variant last.
     */
    public FlagUpdater(boolean flag, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0 and 1 behave identically, both rendering CategoryScreen; only other values
        // render FlagSection.
        switch (this.variant) {
            case 0:
                // The casts throw ClassCastException unless the first argument is a Composer and
                // the second an Integer; the unboxed second value is otherwise ignored.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit of changed is always set before it is passed through updateChangedFlags.
                ScreensKt.CategoryScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.flag);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer screenComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ScreensKt.CategoryScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), screenComposer, this.flag);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer sectionComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Any variant other than 0 or 1, such as 2 or -1, lands here.
                SectionsKt.FlagSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), sectionComposer, this.flag);
                return kotlin.Unit.INSTANCE;
        }
    }
}
