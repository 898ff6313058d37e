package app.sync2;

/**
 * Saved state for SyncManager.syncIfStale. q keeps its argument in value and re-enters with 0L,
 * not the stored timestamp.
 */
public final class PlaylistSuspendContinuation extends y3.c_2 {
    public Object result;
    public Object state;
    public Object value;
    public int label;
    public long timestamp;
    public Z3.a_2 mutex;
    public final SyncManager owner;
    public String url;

    public PlaylistSuspendContinuation(SyncManager owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncIfStale(0L, this);
    }
}
