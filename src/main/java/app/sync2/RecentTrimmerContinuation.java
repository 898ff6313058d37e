/*
 * Keeps the channel DAO, count and flag of XtreamRepository.setSeriesFavorite across a suspension,
 * so the update resumes with the same values.
 */
package app.sync2;

import app.channel.ChannelDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentTrimmerContinuation extends ContinuationImpl {
    public ChannelDao controller;
    public int count;
    public boolean flag;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentTrimmerContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes setSeriesFavorite treat this as a resume and continue at
        // label with these fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setSeriesFavorite(0, false, null, this);
    }
}
