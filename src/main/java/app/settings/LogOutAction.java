package app.settings;

import app.settings.LiveTvViewModel;
import app.settings.SignOutAction;

/**
 * Settings > Log out: signs out in the view model's scope, then calls onSignedOut (ActionDispatcher kind 21 before the split).
 */
public final class LogOutAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public LogOutAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
            {
        final LiveTvViewModel $this_performSignOut = (LiveTvViewModel) target;
        final kotlin.jvm.functions.Function0 $onSignedOut = (kotlin.jvm.functions.Function0) arg;
        $this_performSignOut.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_performSignOut), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignOutAction($this_performSignOut, null));
        // onSignedOut runs right after the sign-out is handed to BuildersKt.launch.
        $onSignedOut.invoke();
        return kotlin.Unit.INSTANCE;
            }
    }
}
