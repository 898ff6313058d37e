package app.browse;

import app.iptv.model.Episode;

public final class DismissAction implements F3.a_2 {
    public final int switchId;
    public final F3.e_2 callback;
    public final Episode item;

    public DismissAction(F3.e_2 callback, Episode item, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Both switch values pass the episode with Boolean.FALSE to the callback, so switchId does
        // not change the outcome. Any value other than 0 takes the default arm.
        switch (switchId) {
            case 0:
                {
                    Boolean b = Boolean.FALSE;
                    this.callback.d(this.item, b);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Boolean b = Boolean.FALSE;
                    this.callback.d(this.item, b);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
