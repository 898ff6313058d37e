/*
 * Coroutine body that, when run, starts one more coroutine in the view model's viewModelScope,
 * which runs StartupCheckJobKt.runStartupCheck, and then returns at once without waiting for it.
 */
package app.playback;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScopeLaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootViewModel viewModel;

    public ScopeLaunchAction(RootViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh instance bound to the given continuation through create and runs its body
        // directly with Unit; whatever invokeSuspend returns is dropped.
        ScopeLaunchAction scopeLaunchAction = (ScopeLaunchAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        scopeLaunchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ScopeLaunchAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure carried in the resume value is rethrown before anything is launched.
        ResultKt.throwOnFailure(o);
        RootViewModel viewModel = this.viewModel;
        // getClass() here only forces a null check on the captured view model.
        viewModel.getClass();
        // The inner coroutine belongs to viewModelScope, not to the outer scope, so it outlives
        // this body and is cancelled with the view model; the lambda ignores its scope argument
        // and passes only its continuation on.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> StartupCheckJobKt.runStartupCheck(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
