package app.settings;

import Q3.CoroutineScope;
import F3.Function2;
import y3.SuspendLambda;
import w3.Continuation;
import s3.Unit;

// Launches the view model's startup coroutines.
public final class SyncGroupsEffect extends SuspendLambda implements Function2 {
    public final LiveTvViewModel viewModel;

    public SyncGroupsEffect(LiveTvViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Runs invokeSuspend on a fresh copy from create and returns Unit, whatever invokeSuspend
     * returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SyncGroupsEffect continuation2 = (SyncGroupsEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;

        continuation2.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each copy keeps only viewModel.
        return new SyncGroupsEffect(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t3.x_2.s(result);
        LiveTvViewModel vm = viewModel;
        vm.getClass();
        StartCoroutine startCoR = new StartCoroutine(vm, null);
        // Both launches happen in the view model's scope and neither is awaited here.
        // CacheSizeCalculator additionally gets X3.d_2.k as its second argument.
        Q3.C_2.u(androidx.lifecycle.S_2.h(vm), null, null, startCoR, 3);

        I1.a_2 scope2 = androidx.lifecycle.S_2.h(vm);
        X3.e_2 dispatcher = Q3.K.a;
        CacheSizeCalculator cacheCalc = new CacheSizeCalculator(vm, null);
        Q3.C_2.u(scope2, X3.d_2.k, null, cacheCalc, 2);

        return Unit.INSTANCE;
    }
}
