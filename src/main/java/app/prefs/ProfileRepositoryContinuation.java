/*
 * Resume frame for ApiRepository.getOrCreateDeviceId. On resume it saves the result, flags label
 * and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepositoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object value;
    public final ApiRepository owner;

    public ProfileRepositoryContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.owner = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrCreateDeviceId(this);
    }
}
