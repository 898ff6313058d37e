package app.sync2;

/**
 * Saved state for MappingCollector.emit. q keeps its argument in result, makes label negative and
 * calls emit again.
 */
public final class LiveSuspendContinuation extends y3.c_2 {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public LiveSuspendContinuation(MappingCollector owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
