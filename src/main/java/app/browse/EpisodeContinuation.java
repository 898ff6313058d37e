/*
 * Frame object that lets loadSeriesProgress pause and continue. On resumption it records the
 * incoming value and calls the method again, handing over this frame.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Suspension frame for ContinueWatchingManager.loadSeriesProgress. The spilled fields hold the manager, session and iterator
 * between suspensions.
 */
public final class EpisodeContinuation extends ContinuationImpl {
    public ContinueWatchingManager spilledManager;
    public VodDetailState spilledSession;
    public Iterator spilledIterator;
    public Object result;
    public final ContinueWatchingManager manager;
    public int label;

    public EpisodeContinuation(ContinueWatchingManager continueWatchingManager, Continuation continuation) {
        super(continuation);
        this.manager = continueWatchingManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks this frame as resumed, and null fills both regular arguments because
        // the method's state is kept in the spilled fields.
        this.label |= Integer.MIN_VALUE;
        return manager.loadSeriesProgress(null, null, this);
    }
}
