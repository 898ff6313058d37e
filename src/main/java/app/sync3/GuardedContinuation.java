/*
 * Suspension state for SyncManager.ensureContent, keeping a SyncManager, a Profile and a boolean
 * across the pause. invokeSuspend records the resume value and re-enters ensureContent with this
 * object.
 */
package app.sync3;

import app.iptv.model.Profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedContinuation extends ContinuationImpl {
    public SyncManager L$0;
    public Profile L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SyncManager this$0;

    public GuardedContinuation(SyncManager syncManager, Continuation completion) {
        super(completion);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureContent(null, false, false, this);
    }
}
