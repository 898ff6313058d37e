package app.sync2;

import app.channel.VodDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.setChannelFavorite. invokeSuspend keeps its argument in value, sets the
 * sign bit of label and calls again with a null first argument.
 */
public final class StreamSuspendContinuation1 extends ContinuationImpl {
    public int count;
    public VodDao dao;
    public boolean flag;
    public int index;
    public Object value;
    public int label;
    public final XtreamRepository owner;

    public StreamSuspendContinuation1(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setChannelFavorite(null, this);
    }
}
