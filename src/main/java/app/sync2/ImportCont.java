package app.sync2;

import app.iptv.model.Episode;
import app.iptv.model.VodItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for resuming saveWatchHistory. The item, the episode and a string survive suspension in L$1
 * to L$3.
 */
public final class ImportCont extends ContinuationImpl {
    public XtreamRepository L$0;
    public VodItem L$1;
    public Episode L$2;
    public String L$3;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public ImportCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWatchHistory(null, null, this);
    }
}
