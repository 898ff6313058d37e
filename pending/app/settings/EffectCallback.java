package app.settings;

import app.effects.DisposeActions;
import app.iptv.model.Category;

/**
 * kind 0 returns the cleanup for a disposable effect. Any other kind toggles a category's lock.
 */
public final class EffectCallback implements F3.c_2 {
    public final int kind;
    public final LiveTvViewModel viewModel;

    public EffectCallback(LiveTvViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Q.H_2) obj, "$this$DisposableEffect");
                return new DisposeActions(7, this.viewModel);
            default: {
                Category c = (Category) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
                // The job receives the inverse of the current flag, so each call flips it once.
                boolean lock = !c.isLocked;
                LiveTvViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(viewModel), null, null, new ToggleLockJob(viewModel, c, lock, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
