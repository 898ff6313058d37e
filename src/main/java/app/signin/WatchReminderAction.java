/*
 * Wraps a view model and a reminder as a no-argument callback; invoking it starts
 * ApplyConfigCoroutine in a coroutine and returns Unit without waiting for it to finish.
 */
package app.signin;

import app.channel.ReminderEntity;
import app.playback.ApplyConfigCoroutineKt;
import app.playback.RootViewModel;

/**
 * The reminder card's Watch Now (ActionDispatcher kind 8 before the split): clears the reminder and
 * tunes to its channel (ApplyConfigCoroutine).
 */
public final class WatchReminderAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public WatchReminderAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
                final RootViewModel $this_applyConfig = (RootViewModel) target;
                final ReminderEntity $r = (ReminderEntity) arg;
                // getClass() dereferences target, so a null view model throws NullPointerException
                // here before anything is launched.
                $this_applyConfig.getClass();
                // A null reminder fails here with an exception naming the parameter r.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($r, "r");
                // viewModelScope ties the job to the view model, so clearing the view model
                // cancels any unfinished work.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_applyConfig), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ApplyConfigCoroutineKt.ApplyConfigCoroutine($this_applyConfig, $r, continuation));
                return kotlin.Unit.INSTANCE;
    }
}
