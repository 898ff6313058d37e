/*
 * Keeps the entry, profile and channel info of XtreamRepository.buildStreamUrl across a
 * suspension, so the address can be built once the awaited value arrives.
 */
package app.sync2;

import app.iptv.model.ChannelInfo;
import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentMergeContinuation extends ContinuationImpl {
    public Object entry;
    public Profile profile;
    public ChannelInfo channelInfo;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentMergeContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes buildStreamUrl treat this as a resume and reuse the saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildStreamUrl(null, null, this);
    }
}
