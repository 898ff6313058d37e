/*
 * Frame object that lets selectNextEpisode suspend and resume. invokeSuspend saves the value it
 * resumes with and calls the method again, passing this frame.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.iptv.model.VodItem;

import java.util.List;

/**
 * Suspension frame for ContinueWatchingManager.selectNextEpisode. It keeps the current item and list across the suspension.
 */
public final class PageContinuation extends ContinuationImpl {
    public final ContinueWatchingManager manager;
    public VodItem spilledItem;
    public List spilledList;
    public Object result;
    public int label;

    public PageContinuation(ContinueWatchingManager continueWatchingManager, Continuation continuation) {
        super(continuation);
        this.manager = continueWatchingManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption; both regular arguments are null because the method's
        // state is carried in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.manager.selectNextEpisode(null, null, this);
    }
}
