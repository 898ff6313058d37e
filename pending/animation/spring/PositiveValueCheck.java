/*
 * Suspend lambda that takes a float and returns whether it is greater than zero, boxed as a
 * Boolean.
 */
package animation.spring;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PositiveValueCheck extends SuspendLambda implements Function2 {
    public float value;

    public PositiveValueCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        // Each invocation works on a fresh instance carrying the argument, then runs the body at
        // once with Unit as the resume value.
        PositiveValueCheck check = new PositiveValueCheck(2, continuation);
        check.value = floatValue;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveValueCheck check = new PositiveValueCheck(2, continuation);
        // The coroutine machinery uses this path to bind the argument before starting the body.
        check.value = ((Number) obj).floatValue();
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result; otherwise the body returns without
        // suspending.
        ResultKt.throwOnFailure(result);
        return value > 0.0f;
    }
}
