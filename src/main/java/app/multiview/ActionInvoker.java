/*
 * A coroutine body that runs one stored no-argument callback and finishes with Unit. invoke builds
 * a fresh instance bound to the given continuation through create, then calls invokeSuspend
 * directly, so the callback runs at once on the calling coroutine and nothing suspends.
 */
package app.multiview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onAction;

    public ActionInvoker(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$onAction = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActionInvoker(this.$onAction, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the copy carries the same callback, so each launch gets
        // its own state-machine object.
        ActionInvoker actionInvoker = (ActionInvoker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        actionInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the callback never runs after
        // an error.
        kotlin.ResultKt.throwOnFailure(result);
        this.$onAction.invoke();
        return Unit.INSTANCE;
    }
}
