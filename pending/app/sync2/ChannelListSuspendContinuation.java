package app.sync2;

import app.channel.VodDao;

/**
 * Saved state for CatalogRepository.findVodItem. q keeps its argument in value and re-enters with
 * 0, false and null, not the stored index, flag or name.
 */
public final class ChannelListSuspendContinuation extends y3.c_2 {
    public String name;
    public Object result;
    public VodDao dao;
    public boolean flag;
    public int index;
    public Object value;
    public int label;
    public final CatalogRepository owner;

    public ChannelListSuspendContinuation(CatalogRepository owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findVodItem(0, false, null, this);
    }
}
