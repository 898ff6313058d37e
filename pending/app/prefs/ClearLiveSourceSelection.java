package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.debug.b_2;

/**
 * Suspend block that runs b and a.clear on the b_2 receiver, then passes the source id to e under
 * SELECTED_LIVE_SOURCE.
 */
public final class ClearLiveSourceSelection extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $sourceId;

    public ClearLiveSourceSelection(String string, Continuation continuation) {
        super(2, continuation);
        this.$sourceId = string;
    }

    @Override
    public final Object invoke(b_2 prefs, Continuation<? super Unit> completion) {
        return ((ClearLiveSourceSelection)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        var lambda = new ClearLiveSourceSelection(this.$sourceId, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2)this.L$0;
        // Wipe every stored preference, then keep only the given source
        prefs.b();
        // Both earlier calls run before e, so the source id is handed over only after them.
        prefs.a.clear();
        String sourceId = this.$sourceId;
        // A null id makes no call for SELECTED_LIVE_SOURCE.
        if (sourceId != null) {
            prefs.e(PrefKeys.SELECTED_LIVE_SOURCE, sourceId);
        }

        return Unit.INSTANCE;
    }
}
