/*
 * Restart lambda for dialogs. Kind 0 recomposes ShowDialogFrame with the captured dismiss action
 * and content. Any other kind recomposes the settings TwoFieldInputDialog with the same two
 * functions. The second argument is ignored.
 */
package app.multiview;

import app.settings.SettingsScreensKt;

public final class ComposeDelegate implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function2 callback;
    public final int flags;

    /**
     * The third argument is the changed-flags word and the fourth selects the kind.
     */
    public ComposeDelegate(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 function2, int i, int i2) {
        this.kind = i2;
        this.action = action;
        this.callback = function2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 requires callback to be a androidx.compose.runtime.internal.ComposableLambda; any other function type fails this cast.
                MultiviewScreenKt.ShowDialogFrame(this.action, (androidx.compose.runtime.internal.ComposableLambda) this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The callback is passed as a plain Function2 here, with no cast.
                SettingsScreensKt.TwoFieldInputDialog(this.action, this.callback, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
