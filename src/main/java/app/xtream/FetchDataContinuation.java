/*
 * Continuation that carries the state of a suspended AccountApi.fetchData call. On resume it
 * stores the incoming result, sets the top bit of label and passes itself back into fetchData.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDataContinuation extends ContinuationImpl {
    public final AccountApi client;
    public int label;
    public Object result;

    public FetchDataContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this object as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objFetchData = this.client.fetchData(null, this);
        // A suspension marker is returned as is; any other result is boxed as a kotlin.Result.
        return objFetchData == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchData : ResultBoxing.box(objFetchData);
    }
}
