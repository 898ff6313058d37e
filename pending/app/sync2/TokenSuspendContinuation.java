package app.sync2;

import java.io.Serializable;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ContentRepository.resolveChannels. invokeSuspend keeps its argument in value and re-enters with
 * five nulls. Here result is typed ContentRepository and does not receive that argument.
 */
public final class TokenSuspendContinuation extends ContinuationImpl {
    public ContentRepository result;
    public Object extra;
    public Object first;
    public Map map;
    public Object second;
    public Object third;
    public Object value;
    public int label;
    public Serializable serializable;
    public final ContentRepository owner;

    public TokenSuspendContinuation(ContentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveChannels(null, null, null, null, null, this);
    }
}
