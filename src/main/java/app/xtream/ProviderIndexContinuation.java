/*
 * Keeps the state of XtreamApi.getSeriesInfo across a suspension, saving an index and an XtreamApi
 * reference. Resuming stores the result, sets the sign bit of state to mark a resumption, and
 * re-enters getSeriesInfo with this object.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderIndexContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public int index;
    public XtreamApi provider;
    public final XtreamApi owner;

    public ProviderIndexContinuation(XtreamApi xtreamApi, Continuation continuation) {
        super(continuation);
        this.owner = xtreamApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getSeriesInfo(null, 0, this);
    }
}
