/*
 * CoroutineScope over a fixed context that can also be closed: closing cancels the Job held in
 * that context, if there is one.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // A context without a Job makes close a no-op; cancel with null uses the default
        // cancellation cause, which also cancels the job's children.
        Job job = (Job) getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
