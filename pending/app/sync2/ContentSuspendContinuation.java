/*
 * Carries the locals of a suspended ContentRepository.loadContent call between its suspension
 * points; resuming hands this same object back to loadContent, which gets null as its first
 * argument.
 */
package app.sync2;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ContentRepository.loadContent. invokeSuspend stores its argument in value and always calls
 * through owner2.
 */
public final class ContentSuspendContinuation extends ContinuationImpl {
    public ContentRepository owner;
    public Object first;
    public Object second;
    public Map map;
    public Map otherMap;
    public Object value;
    public int label;
    /**
     * The constructor sets only this field; owner and the other state fields start null.
     */
    public final ContentRepository owner2;

    public ContentSuspendContinuation(ContentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The OR sets bit 31 and keeps the low 31 bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.loadContent(null, this);
    }
}
