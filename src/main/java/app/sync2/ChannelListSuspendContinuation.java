package app.sync2;

import app.channel.VodDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.findVodItem. invokeSuspend keeps its argument in value and re-enters with
 * 0, false and null, not the stored index, flag or name.
 */
public final class ChannelListSuspendContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public VodDao dao;
    public boolean flag;
    public int index;
    public Object value;
    public int label;
    public final XtreamRepository owner;

    public ChannelListSuspendContinuation(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findVodItem(0, false, null, this);
    }
}
