/*
 * A suspend block that starts two coroutines in the view model's scope and finishes without
 * waiting: LoadListAction with the default context, then CacheSizeCalculator. invoke builds a
 * fresh copy and runs its body inline; the scope handed to it is not used for either launch.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Launches the view model's startup coroutines.
public final class SyncGroupsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveTvViewModel viewModel;

    public SyncGroupsEffect(LiveTvViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies only the view model, so every call works on a new instance.
        SyncGroupsEffect continuation2 = (SyncGroupsEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;

        continuation2.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SyncGroupsEffect(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before anything is launched.
        kotlin.ResultKt.throwOnFailure(result);
        LiveTvViewModel vm = viewModel;
        // Throws NullPointerException when viewModel is null, before either launch.
        vm.getClass();
        LoadListAction startCoR = new LoadListAction(vm, null);
        // Both launches happen in the view model's scope and neither is awaited here.
        // CacheSizeCalculator additionally gets kotlinx.coroutines.Dispatchers.getIO() as its second argument.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, startCoR);

        // The same scope as the first launch, so both jobs are cancelled when the view model is
        // cleared.
        kotlinx.coroutines.CoroutineScope scope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(vm);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Launched second, but since neither job is awaited the two may run at the same time.
        CacheSizeCalculator cacheCalc = new CacheSizeCalculator(vm, null);
        kotlinx.coroutines.BuildersKt.launch(scope2, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, cacheCalc);

        return Unit.INSTANCE;
    }
}
