package app.sync2;

import app.channel.VodDao;

/**
 * Saved state for CatalogRepository.setChannelFavorite. q keeps its argument in value, sets the
 * sign bit of label and calls again with a null first argument.
 */
public final class StreamSuspendContinuation1 extends y3.c_2 {
    public int count;
    public VodDao dao;
    public boolean flag;
    public int index;
    public Object value;
    public int label;
    public final CatalogRepository owner;

    public StreamSuspendContinuation1(CatalogRepository owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setChannelFavorite(null, this);
    }
}
