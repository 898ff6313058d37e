package app.browse;

import app.iptv.model.VodItem;

public final class SelectItemAction implements F3.a_2 {
    public final int mode;
    public final r0.a_2 navigator;
    public final VodItem item;
    public final Q.Z_2 state;

    /**
     * Both modes call the feedback with 0 and then store the item as the selection.
     */
    public SelectItemAction(r0.a_2 hapticFeedback, VodItem vodItem, Q.Z_2 mutableState, int i) {
        this.mode = i;
        this.navigator = hapticFeedback;
        this.item = vodItem;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        Q.Z_2 selectedState = this.state;
        VodItem vodItem = this.item;
        r0.a_2 hapticFeedback = this.navigator;
        switch (i) {
            case 0:
                ((r0.b_2) hapticFeedback).a(0);
                selectedState.setValue(vodItem);
                break;
            default:
                ((r0.b_2) hapticFeedback).a(0);
                selectedState.setValue(vodItem);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
