/*
 * Wraps a single call of UiHelpers.ContentCard as a two-argument function. The captured item,
 * index, selection, modifier, click handlers and flags are replayed with whichever Composer is
 * passed in, and the incoming integer is ignored.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.guide3.UiHelpers;
import app.iptv.model.VodItem;

public final class ItemCardContent implements Function2 {
    public final VodItem item;
    public final int index;
    public final boolean selected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * changed holds the caller's changed bits and is adjusted before use. flags goes through
     * unchanged as the last argument of ContentCard.
     */
    public final int changed;
    public final int flags;

    public ItemCardContent(VodItem vodItem, int i, boolean z, Modifier modifier, Function0 action, Function0 action2, int i2, int i3) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored changed flags before passing them through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. For example, 6
        // becomes 7.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.ContentCard(this.item, this.index, this.selected, this.modifier, this.onClick, this.onLongClick, composer, updateChangedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
