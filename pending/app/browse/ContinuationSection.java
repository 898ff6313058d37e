/*
 * Holds the suspended state of SectionLoader.load between resumptions: the owning loader, a
 * spilled loader and record, the last result and the state label.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loading.SectionLoader;
import records.Record;

public final class ContinuationSection extends ContinuationImpl {
    public SectionLoader spilledLoader;
    public Record spilledRecord;
    public Object result;
    public final SectionLoader loader;
    public int label;

    public ContinuationSection(SectionLoader sectionLoader, Continuation continuation) {
        super(continuation);
        this.loader = sectionLoader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this frame as a resumption before load is entered again with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
