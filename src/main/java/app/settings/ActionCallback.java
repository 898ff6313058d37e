/*
 * A no-argument callback whose kind picks the action. Kind 0 passes the negation of value to
 * target as a one-argument function, so a stored true sends false. Any other kind launches a
 * LoadStateJob with value in the view-model scope of target. Both paths return Unit.
 */
package app.settings;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final boolean value;
    public final int kind;

    public ActionCallback(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean onValueChange = !this.value;
                ((kotlin.jvm.functions.Function1) this.target).invoke(onValueChange);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here target must be a LiveTvViewModel, or the cast throws ClassCastException.
                LiveTvViewModel viewModel = (LiveTvViewModel) target;
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStateJob(viewModel, this.value, null));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
