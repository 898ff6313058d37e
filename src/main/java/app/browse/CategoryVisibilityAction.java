/*
 * Runs a confirmed category change on the view model's scope. Mode 0 launches ItemFetcher for the
 * category, and any other mode launches SetFavorite with the opposite of the category's isLocked
 * value. invoke returns Unit at once, and the work runs in the launched coroutine.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

import app.iptv.model.Category;

public final class CategoryVisibilityAction implements Function0 {
    public final int mode;
    public final VodDetailViewModel viewModel;
    public final Category category;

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
                BuildersKt.launch(ViewModelKt.getViewModelScope(vodDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemFetcher(vodDetailViewModel, category));
                break;
            default:
                // The value comes from the Category captured at construction: isLocked true gives
                // false, and false gives true.
                boolean z = !category.isLocked;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vodDetailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFavorite(vodDetailViewModel, category, z));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
