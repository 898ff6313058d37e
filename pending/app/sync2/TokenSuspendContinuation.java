package app.sync2;

import java.io.Serializable;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ChannelRules.resolveChannels. invokeSuspend keeps its argument in value and re-enters with
 * five nulls. Here result is typed ChannelRules and does not receive that argument.
 */
public final class TokenSuspendContinuation extends ContinuationImpl {
    public ChannelRules result;
    public Object extra;
    public Object first;
    public Map map;
    public Object second;
    public Object third;
    public Object value;
    public int label;
    public Serializable serializable;
    public final ChannelRules owner;

    public TokenSuspendContinuation(ChannelRules owner, Continuation continuation) {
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
