/*
 * Keeps a suspended ContentRepository.removeStaleRecords call. The collection, list, map,
 * iterator, profile and set slots hold its locals between steps, and label names the step.
 * invokeSuspend re-enters removeStaleRecords with this frame.
 */
package app.sync2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSyncCont extends ContinuationImpl {
    public ContentRepository L$0;
    public Collection L$1;
    public List L$2;
    public Map L$3;
    public Object L$4;
    public Iterator L$5;
    public Profile L$6;
    public Set L$7;
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public ChannelSyncCont(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit in label marks this as a resumption of the same call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeStaleRecords(this);
    }
}
