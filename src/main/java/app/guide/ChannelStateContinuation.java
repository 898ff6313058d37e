/*
 * Holds suspension state for GuideViewModel.refreshChannels: its iterator, current Profile, label
 * and result survive between suspensions, and each resume re-enters refreshChannels with this same
 * object.
 */
package app.guide;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ChannelStateContinuation extends ContinuationImpl {
    public boolean collecting;
    public final GuideViewModel owner;
    public Iterator iterator;
    public int label;
    public Profile item;
    public Object result;
    public GuideViewModel viewModel;

    public ChannelStateContinuation(GuideViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed
        label |= 0x80000000;
        return GuideViewModel.refreshChannels(owner, this);
    }
}
