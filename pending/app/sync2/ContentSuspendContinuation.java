package app.sync2;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ChannelRules.loadContent. invokeSuspend stores its argument in value and always calls
 * through owner2.
 */
public final class ContentSuspendContinuation extends ContinuationImpl {
    public ChannelRules owner;
    public Object first;
    public Object second;
    public Map map;
    public Map otherMap;
    public Object value;
    public int label;
    public final ChannelRules owner2;

    public ContentSuspendContinuation(ChannelRules owner, Continuation continuation) {
        super(continuation);
        // Only owner2 is set here. The field owner stays null until it is assigned elsewhere.
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.loadContent(null, this);
    }
}
