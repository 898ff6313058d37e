package app.signin;

// Coroutine body that moves the sign-in UI back to the SIGN_IN step.
public final class ScreenLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public ScreenLoader(AuthViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a fresh instance through create and runs its body at once.
        ScreenLoader loader = (ScreenLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ScreenLoader(viewModel, continuation);
    }

    /**
     * There is no suspension point. throwOnFailure(result) runs first, then ScreenMapper(0) is applied, which
     * sets step back to SIGN_IN.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ScreenMapper toSignIn = new ScreenMapper(0);
        viewModel.updateState(toSignIn);
        return kotlin.Unit.INSTANCE;
    }
}
