/*
 * Resume frame for a suspended SyncOrchestrator.emit call. It keeps the resume value and a state
 * label, and on resume calls emit again with null and itself.
 */
package app.prefs;

import app.sync.SyncOrchestrator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncOrchestrator owner;

    public SourceCallContinuation(SyncOrchestrator syncOrchestrator, Continuation continuation) {
        super(continuation);
        this.owner = syncOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells the re-entered emit that this is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
