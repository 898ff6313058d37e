/*
 * Keeps the locals of XtreamRepository.loadEpgPrograms across each suspension, such as the EPG
 * DAO, program list, current id, flag and time bounds, so the call can continue after it resumes.
 */
package app.sync2;

import app.channel.EpgDao2;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentFetchContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public String key;
    public String value;
    public EpgDao2 epgDao;
    public ArrayList programs;
    public String currentId;
    public boolean flag;
    public long start;
    public long end;
    public long timestamp;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentFetchContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadEpgPrograms that this is a resume, so it reuses this object and
        // restores the saved fields before continuing at label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEpgPrograms(null, null, false, 0L, 0L, this);
    }
}
