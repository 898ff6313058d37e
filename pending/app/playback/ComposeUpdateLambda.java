package app.playback;

import app.root.ViewModelRootKt;

/**
 * Composition entry for one of three root composables, chosen by mode. Any mode other than 0 or 1
 * gives RootDialogs.
 */
public final class ComposeUpdateLambda implements F3.e_2 {
    public final int mode;
    public final RootViewModel viewModel;
    public final int flags;

    public ComposeUpdateLambda(RootViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object d(Object o, Object o1) {
        int mode = this.mode;
        Q.q_2 composer = (Q.q_2) o;
        switch (mode) {
            case 0: {
                // The low bit is always forced on. flags 0 becomes e0(1), flags 6 becomes e0(7).
                int changed = Q.d_2.e0(flags | 1);
                ViewModelRootKt.RootContent(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = Q.d_2.e0(flags | 1);
                ViewModelRootKt.RootOverlay(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = Q.d_2.e0(flags | 1);
                ViewModelRootKt.RootDialogs(viewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
