package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for MappingCollector.emit. invokeSuspend keeps its argument in result, makes label negative and
 * calls emit again.
 */
public final class ChannelSuspendContinuation0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public ChannelSuspendContinuation0(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
