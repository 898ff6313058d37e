/*
 * Holds a suspended XtreamRepository.syncAccount call. The repository, a profile, two object slots
 * and a boolean survive in the fields, and invokeSuspend resumes syncAccount at the step kept in
 * label.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCont extends ContinuationImpl {
    public XtreamRepository L$0;
    public Profile L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public UpdateCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAccount(null, false, this);
    }
}
