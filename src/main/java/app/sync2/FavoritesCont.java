/*
 * Keeps a suspended ContentRepository.refreshAll call. One object and a Mutex survive in L$0 and
 * L$1, and invokeSuspend re-enters refreshAll with this frame at the step in label.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FavoritesCont extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public FavoritesCont(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAll(this);
    }
}
