/*
 * Continuation frame for ApiRepository.refresh: it holds the value delivered on resumption and the
 * state label, and on resume re-enters refresh with itself so that call continues from the saved
 * label.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository this$0;

    public RefreshContinuation(ApiRepository api, Continuation continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
