/*
 * Zero-argument action that, whatever its mode, opens the captured VodItem through
 * openItem$default on the captured VodDetailViewModel and returns Unit.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import app.iptv.model.VodItem;

public final class ItemRemoveAction implements Function0 {
    public final int mode;
    public final VodDetailViewModel viewModel;
    public final VodItem item;

    public ItemRemoveAction(VodDetailViewModel vodDetailViewModel, VodItem vodItem, int i) {
        this.mode = i;
        this.viewModel = vodDetailViewModel;
        this.item = vodItem;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VodItem vodItem = this.item;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Since 14 & 8 is nonzero, this becomes openItem(item, null, null, true).
                BaseItemViewModel.openItem$default(vodDetailViewModel, vodItem, 14);
                break;
            default:
                BaseItemViewModel.openItem$default(vodDetailViewModel, vodItem, 14);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
