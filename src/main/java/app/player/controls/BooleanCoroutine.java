/*
 * Wraps a one-Boolean suspend lambda that completes in a single step: invoke makes a new instance
 * through create and runs invokeSuspend on it, which has no suspension point and returns the
 * stored value.
 */
package app.player.controls;

/**
 * Returns its Boolean argument unchanged. invoke always runs on a fresh instance made by create, which
 * copies the argument into result.
 */
public final class BooleanCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean result;

    public BooleanCoroutine(final int n, final kotlin.coroutines.Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Boolean obj = (Boolean)o;
        // Unboxing here throws on a null argument before any instance is made.
        obj.booleanValue();
        return ((BooleanCoroutine) this.create(obj, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final BooleanCoroutine booleanCoroutine = new BooleanCoroutine(2, continuation);
        booleanCoroutine.result = (Boolean)o;
        return booleanCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // invoke always passes Unit, so this never throws on that path.
        kotlin.ResultKt.throwOnFailure(o);
        return this.result;
    }
}
