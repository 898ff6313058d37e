/*
 * Click callback that opens the captured item in the captured view model. Every mode makes the
 * same openItem$default call with mask 14.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import app.iptv.model.VodItem;

public final class ItemClickAction implements Function0 {
    public final int mode;
    public final VodDetailViewModel viewModel;
    public final VodItem item;

    public ItemClickAction(VodDetailViewModel vodDetailViewModel, VodItem vodItem, int i) {
        this.mode = i;
        this.viewModel = vodDetailViewModel;
        this.item = vodItem;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        VodItem vodItem = this.item;
        switch (i) {
            case 0:
                // Mask 14 has bit 8 set (14 & 8 = 8), so openItem runs with no season, a null
                // string and its last flag set to true.
                BaseItemViewModel.openItem$default(vodDetailViewModel, vodItem, 14);
                break;
            default:
                BaseItemViewModel.openItem$default(vodDetailViewModel, vodItem, 14);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
