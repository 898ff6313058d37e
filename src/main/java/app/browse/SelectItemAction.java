/*
 * Zero-argument action that performs haptic feedback and then writes the captured VodItem into the
 * captured MutableState. Every mode does exactly this.
 */
package app.browse;

import app.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.MutableState;
import app.iptv.model.VodItem;

public final class SelectItemAction implements Function0 {
    public final int mode;
    public final HapticFeedback navigator;
    public final VodItem item;
    public final MutableState state;

    public SelectItemAction(HapticFeedback hapticFeedback, VodItem vodItem, MutableState mutableState, int i) {
        this.mode = i;
        this.navigator = hapticFeedback;
        this.item = vodItem;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        MutableState selectedState = this.state;
        VodItem vodItem = this.item;
        HapticFeedback hapticFeedback = this.navigator;
        switch (i) {
            case 0:
                // Feedback type 0 is sent through ComposeInterop before the write, so it fires
                // even when the state already holds this item.
                ComposeInterop.performHapticFeedback((HapticFeedback) hapticFeedback, 0);
                selectedState.setValue(vodItem);
                break;
            default:
                ComposeInterop.performHapticFeedback((HapticFeedback) hapticFeedback, 0);
                selectedState.setValue(vodItem);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
