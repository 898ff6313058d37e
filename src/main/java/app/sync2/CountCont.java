/*
 * Holds a suspended XtreamRepository.storeEpgPrograms call. The repository, a profile, a list, an
 * int and a long stay in the fields while it waits, and invokeSuspend resumes storeEpgPrograms at
 * the step recorded in label.
 */
package app.sync2;

import java.util.List;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountCont extends ContinuationImpl {
    public XtreamRepository L$0;
    public Profile L$1;
    public List L$2;
    public int I$0;
    public long J$0;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public CountCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeEpgPrograms(null, 0, null, this);
    }
}
