/*
 * Launches one coroutine in the view model's scope for the stored category when invoked: kind 0
 * starts UnlockCategoryTask, every other kind starts SubmitDetails, and invoke returns Unit
 * without waiting for either.
 */
package app.settings;

import app.iptv.model.Category;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Confirmed action: launches the category unlock (0) or unhide coroutine.
public final class CategoryLockAction implements Function0 {
    /**
     * Only 0 is tested; UnlockCategoryAction builds this with 0 or 1, and 1 falls to the default
     * branch.
     */
    public final int kind;
    public final LiveTvViewModel viewModel;
    public final Category category;

    public CategoryLockAction(LiveTvViewModel viewModel, Category category, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LiveTvViewModel vm = viewModel;
                // Fails with NullPointerException before launching when viewModel is null.
                vm.getClass();
                Category cat = category;
                // Throws before any coroutine is created when category is null.
                Intrinsics.checkNotNullParameter(cat, "category");
                UnlockCategoryTask c = new UnlockCategoryTask(vm, cat, null);
                // Started at once with default start in viewModelScope, so it is cancelled along
                // with that scope when the view model is cleared; the returned job is not kept.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, c);
                return Unit.INSTANCE;
            }
            default: {
                LiveTvViewModel vm = viewModel;
                vm.getClass();
                Category cat = category;
                Intrinsics.checkNotNullParameter(cat, "category");
                SubmitDetails c2 = new SubmitDetails(vm, cat, null);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, c2);
                return Unit.INSTANCE;
            }
        }
    }
}
