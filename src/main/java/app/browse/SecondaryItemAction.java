package app.browse;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.iptv.model.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Long press on a movie or series card: a long-press haptic, then the item goes into menuItem,
 * which opens its item menu. Both modes (the row and the grid card) do the same.
 */
public final class SecondaryItemAction implements Function0 {
    public final HapticFeedback haptics;
    public final VodItem item;
    public final MutableState menuItem;
    public final int mode;

    public SecondaryItemAction(HapticFeedback haptics, VodItem item, MutableState menuItem, int mode) {
        this.haptics = haptics;
        this.item = item;
        this.menuItem = menuItem;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        app.interop.ComposeInterop.performHapticFeedback(this.haptics, 0 /* HapticFeedbackType.LongPress */);
        this.menuItem.setValue(this.item);
        return Unit.INSTANCE;
    }
}
