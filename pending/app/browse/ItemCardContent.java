package app.browse;

import app.guide3.UiHelpers;
import app.iptv.model.VodItem;

/**
 * Recomposes ContentCard with the arguments captured at creation. The incoming changed value is
 * ignored.
 */
public final class ItemCardContent implements F3.e_2 {
    public final VodItem item;
    public final int index;
    public final boolean selected;
    public final c0.o_2 modifier;
    public final F3.a_2 onClick;
    public final F3.a_2 onLongClick;
    public final int changed;
    public final int flags;

    public ItemCardContent(VodItem vodItem, int i, boolean z, c0.o_2 modifier, F3.a_2 action, F3.a_2 action2, int i2, int i3) {
        this.item = vodItem;
        this.index = i;
        this.selected = z;
        this.modifier = modifier;
        this.onClick = action;
        this.onLongClick = action2;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored changed flags before passing them through Q.d_2.e0. For example, 6
        // becomes 7.
        int updateChangedFlags = Q.d_2.e0(this.changed | 1);
        UiHelpers.ContentCard(this.item, this.index, this.selected, this.modifier, this.onClick, this.onLongClick, composer, updateChangedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
