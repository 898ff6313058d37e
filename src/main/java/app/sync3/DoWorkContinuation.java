/*
 * Keeps EpgRefreshWorker.doWork's state across suspensions: an iterator, the current Profile, the
 * current worker and a step counter. invokeSuspend records the resume value and re-enters doWork
 * with this object.
 */
package app.sync3;

import app.brisatro.mobile.data.sync.EpgRefreshWorker;

import java.util.Iterator;

import app.iptv.model.Profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoWorkContinuation extends ContinuationImpl {
    public EpgRefreshWorker currentWorker;
    public Iterator iterator;
    public Profile profile;
    public int step;
    public Object result;
    public int label;
    public final EpgRefreshWorker worker;

    public DoWorkContinuation(EpgRefreshWorker epgRefreshWorker, Continuation completion) {
        super(completion);
        this.worker = epgRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells doWork that it is being resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        // Whatever doWork returns, including the suspension marker, goes straight back to the
        // coroutine machinery.
        return this.worker.doWork(this);
    }
}
