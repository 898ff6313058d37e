/*
 * Saves the holder, mutex, key, entry and value of ProfileSyncManager.syncProfiles while it is
 * suspended, so the same mutex object is at hand after resuming.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RecentLoadContinuation extends ContinuationImpl {
    public Object holder;
    public Mutex lock;
    public String key;
    public Object entry;
    public String value;
    public Object result;
    public int label;
    public final ProfileSyncManager syncManager;

    public RecentLoadContinuation(ProfileSyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, syncProfiles treats the call as a resume and continues from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.syncProfiles(this);
    }
}
