/*
 * Continuation frame for ApiRepository.storeProfiles: besides the resume value and state label, it
 * keeps a BooleanRef in L$0 across suspension, and on resume hands itself back to storeProfiles to
 * continue.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class StoreProfilesContinuation extends ContinuationImpl {
    public Ref.BooleanRef L$0;
    public Object result;
    public int label;
    public final ApiRepository this$0;

    public StoreProfilesContinuation(ApiRepository api, Continuation continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeProfiles(null, 0L, this);
    }
}
