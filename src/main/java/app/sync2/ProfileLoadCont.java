/*
 * Keeps a suspended ContentRepository.importJson call. A Mutex, six object slots and a
 * LinkedHashMap hold its locals across suspensions, and invokeSuspend resumes importJson with this
 * frame at the step stored in label.
 */
package app.sync2;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ProfileLoadCont extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public LinkedHashMap L$7;
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public ProfileLoadCont(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resumption bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importJson(this);
    }
}
