/*
 * Holds the entry, key and JSON object of RecentRepository.applyPendingOps while it is suspended,
 * so the operation can finish after resuming.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentJsonContinuation extends ContinuationImpl {
    public RecentRepository receiver;
    public Object entry;
    public String key;
    public JSONObject json;
    public Object result;
    public int label;
    public final RecentRepository recentRepository;

    public RecentJsonContinuation(RecentRepository recentRepository, Continuation continuation) {
        super(continuation);
        this.recentRepository = recentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, letting applyPendingOps continue from label
        // with these fields.
        this.label |= Integer.MIN_VALUE;
        return this.recentRepository.applyPendingOps(this);
    }
}
