/*
 * Zero-argument click action that opens the stored VodItem through the view model's
 * openItem$default, passing the fixed argument 14. Both variants make the identical call and
 * return Unit.
 */
package app.search;

import app.browse.BaseItemViewModel;

import app.iptv.model.VodItem;

public final class OpenItemAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final SearchViewModel viewModel;
    public final VodItem item;

    /**
     * The variant is stored only to pick the switch branch.
     */
    public OpenItemAction(SearchViewModel searchViewModel, VodItem vodItem, int i) {
        this.variant = i;
        this.viewModel = searchViewModel;
        this.item = vodItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseItemViewModel.openItem$default(this.viewModel, this.item, 14);
                return kotlin.Unit.INSTANCE;
            default:
                BaseItemViewModel.openItem$default(this.viewModel, this.item, 14);
                return kotlin.Unit.INSTANCE;
        }
    }
}
