/*
 * Carries a suspended XtreamRepository.loadSettings call. Ten object slots, an int, a long and two
 * booleans keep its locals, and label tracks the step to resume from.
 */
package app.sync2;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadCont extends ContinuationImpl {
    public XtreamRepository L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public Long L$6;
    public Long L$7;
    public Object L$8;
    public Collection L$9;
    public int I$0;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public SettingsLoadCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets loadSettings see that it is continuing this frame
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSettings(0, null, this);
    }
}
