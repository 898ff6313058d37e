/*
 * Continuation for a suspended AccountApi.pushProgress call. On resume it stores the incoming
 * result, sets the top bit of label, and re-enters pushProgress with nulls and zeros for the other
 * arguments and itself as the continuation.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class PushProgressContinuation extends ContinuationImpl {
    public final AccountApi client;
    public int label;
    public Object result;

    public PushProgressContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.pushProgress(null, null, null, 0.0, 0.0, this);
    }
}
