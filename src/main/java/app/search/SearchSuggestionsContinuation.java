package app.search;

import kotlin.jvm.functions.Function2;

/**
 * Resume frame that stores the result and re-enters the owner (a suspend function's invoke) with itself.
 */
public final class SearchSuggestionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final Function2 source;


    public SearchSuggestionsContinuation(Function2 owner, kotlin.coroutines.Continuation continuation) {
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
