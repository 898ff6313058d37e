/*
 * Holds a suspended XtreamRepository.recordChannelView call. The repository, a ChannelInfo, a
 * string and a boolean stay in the fields while it waits, and invokeSuspend continues
 * recordChannelView from the step recorded in label.
 */
package app.sync2;

import app.iptv.model.ChannelInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistCont extends ContinuationImpl {
    public XtreamRepository L$0;
    public ChannelInfo L$1;
    public String L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public PlaylistCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordChannelView(null, false, null, this);
    }
}
