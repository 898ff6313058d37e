package app.browse;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

import app.iptv.model.Category;

public final class CategoryVisibilityAction implements Function0 {
    public final int mode;
    public final VodDetailViewModel viewModel;
    public final Category category;

    /**
     * Mode 0 runs after "Hide Category" is confirmed, and other modes run after the lock prompt.
     */
    public CategoryVisibilityAction(VodDetailViewModel vodDetailViewModel, Category category, int i) {
        this.mode = i;
        this.viewModel = vodDetailViewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        Category category = this.category;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
                Q3.C_2.u(ViewModelKt.getViewModelScope(vodDetailViewModel), null, null, new ItemFetcher(vodDetailViewModel, category, null), 3);
                break;
            default:
                // The new lock value is the inverse of the value read when the action runs, not
                // when the action was built.
                boolean z = !category.isLocked;
                Q3.C_2.u(ViewModelKt.getViewModelScope(vodDetailViewModel), null, null, new SetFavorite(vodDetailViewModel, category, z, null), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
