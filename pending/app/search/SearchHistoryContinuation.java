package app.search;

import app.guide.ContinuationOwner;

/**
 * Resume frame that stores the result and re-enters the owner's invoke with itself.
 */
public final class SearchHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final ContinuationOwner source;


    public SearchHistoryContinuation(ContinuationOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = owner;


    }


    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the top bit marks this as a resume, so the owner continues this frame.
        this.resultState |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
