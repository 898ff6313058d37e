/*
 * Recomposition callback for the root composables. Given a Composer, it re-invokes one of three
 * ViewModelRootKt functions for the stored view model, chosen by mode. It passes flags with its
 * lowest bit set, after running them through updateChangedFlags.
 */
package app.playback;

import app.root.ViewModelRootKt;

public final class ComposeUpdateLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final RootViewModel viewModel;
    public final int flags;

    public ComposeUpdateLambda(RootViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Mode 0 re-runs RootContent and mode 1 re-runs RootOverlay. Any other value, such as 2 or
        // -1, runs RootDialogs. The second argument o1 is never read.
        switch (mode) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelRootKt.RootContent(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelRootKt.RootOverlay(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelRootKt.RootDialogs(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
