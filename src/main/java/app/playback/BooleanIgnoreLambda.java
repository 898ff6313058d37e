/*
 * Suspend lambda that takes a Boolean and does nothing with it. Each invoke creates a fresh
 * instance through create and runs invokeSuspend, which only rethrows a failed result. It then
 * returns Unit.
 */
package app.playback;

public final class BooleanIgnoreLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        Boolean flag = (Boolean) o;
        BooleanIgnoreLambda booleanIgnoreLambda = (BooleanIgnoreLambda) create(flag, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        booleanIgnoreLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // The Boolean argument is not stored, because the body never reads it.
        return new BooleanIgnoreLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanIgnoreLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
