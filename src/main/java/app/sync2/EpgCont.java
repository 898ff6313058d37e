/*
 * Lets ContentRepository.updateAvailability pause and continue. The repository and a Mutex are
 * kept as well, and invokeSuspend re-enters updateAvailability with this frame so it continues at
 * the step held in label.
 */
package app.sync2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.iptv.model.CategoryRuleId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Frame for resuming updateAvailability. Maps, a boolean in Z$0 and the wildcard rule id in L$4
 * survive suspension.
 */
public final class EpgCont extends ContinuationImpl {
    public ContentRepository L$0;
    public Mutex L$1;
    public Map L$2;
    public LinkedHashMap L$3;
    public CategoryRuleId L$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public EpgCont(ContentRepository contentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set: a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAvailability(false, this);
    }
}
