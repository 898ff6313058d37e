/*
 * Frame object that lets loadSimilarItems pause and continue. It records the resumption value and
 * calls the method again with this frame.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.iptv.model.VodItem;

/**
 * Suspension frame for ContinueWatchingManager.loadSimilarItems. It keeps the current item across the suspension.
 */
public final class SeriesContinuation extends ContinuationImpl {
    public VodItem spilledItem;
    public final ContinueWatchingManager manager;
    public Object result;
    public int label;

    public SeriesContinuation(ContinueWatchingManager continueWatchingManager, Continuation continuation) {
        super(continuation);
        this.manager = continueWatchingManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit flags this call as resumed, and the null item argument is replaced by the
        // state held here.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadSimilarItems(null, this);
    }
}
