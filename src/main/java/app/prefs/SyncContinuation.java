/*
 * Continuation frame for ApiRepository.sync: it keeps an ApiRepository in L$0 along with the
 * resume value and state label, and on resume passes itself back to sync so it continues from that
 * label.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public ApiRepository L$0;
    public Object result;
    public int label;
    public final ApiRepository this$0;

    public SyncContinuation(ApiRepository api, Continuation continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(this);
    }
}
