/*
 * Suspend predicate on an AuthState. Each invoke creates a fresh instance holding the state and
 * returns, as a Boolean, whether that state is READY.
 */
package app.playback;

public final class ReadyStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unlike the other lambdas here, invoke returns invokeSuspend's result, the Boolean, rather than a unit
        // value.
        return ((ReadyStateLambda) create((AuthState) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReadyStateLambda readyStateLambda = new ReadyStateLambda(2, continuation);
        // The state is kept as Object and cast back to AuthState in invokeSuspend.
        readyStateLambda.value = value;
        return readyStateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // LOADING, NEED_AUTH and NEED_PROVIDER give false. A null value also gives false, since ==
        // compares references.
        return (AuthState) value == AuthState.READY;
    }

    public ReadyStateLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
