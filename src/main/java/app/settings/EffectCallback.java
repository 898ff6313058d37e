/*
 * A one-argument callback bound to a LiveTvViewModel. Kind 0 acts as a DisposableEffect body and
 * returns a SettingsDisposeAction for the view model, which the effect keeps for disposal. Any
 * other kind takes a Category and launches an ExecuteSyncJob in the view-model scope. The job is
 * given the opposite of the category's current isLocked value, so the call requests a lock flip.
 * Both paths cast and null-check their argument first.
 */
package app.settings;


import app.iptv.model.Category;

public final class EffectCallback implements kotlin.jvm.functions.Function1 {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new SettingsDisposeAction(this.viewModel);
            default: {
                Category c = (Category) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
                boolean lock = !c.isLocked;
                LiveTvViewModel viewModel = this.viewModel;
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExecuteSyncJob(viewModel, c, lock, null));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
