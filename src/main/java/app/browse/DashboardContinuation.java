/*
 * Frame object that lets loadMovieProgress suspend and later carry on where it stopped.
 * invokeSuspend stores the value it is resumed with and enters the method again with this frame.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Suspension frame for ContinueWatchingManager.loadMovieProgress. The spilled fields keep the manager, session and iterator
 * across suspension points.
 */
public final class DashboardContinuation extends ContinuationImpl {
    public ContinueWatchingManager spilledManager;
    public VodDetailState spilledSession;
    public Iterator spilledIterator;
    public Object result;
    public final ContinueWatchingManager manager;
    public int label;

    public DashboardContinuation(ContinueWatchingManager continueWatchingManager, Continuation continuation) {
        super(continuation);
        this.manager = continueWatchingManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags the call as a resumption; the two ordinary arguments are null because
        // the state travels in this frame.
        this.label |= Integer.MIN_VALUE;
        return manager.loadMovieProgress(null, null, this);
    }
}
