/*
 * A no-argument callback bound to one GuideViewModel and one Category, where caseIndex picks which
 * coroutine invoke launches in the view model's viewModelScope. Case 0 hands the inverse of the
 * category's isLocked flag to ItemRemoverKt.ItemRemover, and every other index runs an
 * UpdatePlaylistJob for the category. invoke returns as soon as the coroutine is launched, so the
 * caller never waits for or sees its outcome.
 */
package app.guide;

import androidx.lifecycle.ViewModelKt;
import app.iptv.model.Category;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CategoryActions implements Function0 {
    public final int caseIndex;
    public final GuideViewModel viewModel;
    public final Category category;

    public CategoryActions(final GuideViewModel guideViewModel, final Category category, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = guideViewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Only 0 is singled out, so any other value, including a negative one, takes the default
        // branch.
        switch (this.caseIndex) {
            case 0: {
                final Category category = this.category;
                // Read once, when invoke runs: a category whose isLocked is true yields false, so
                // the launched call gets the flipped state as it stood at that moment.
                final boolean toggledLock = !category.isLocked;
                final GuideViewModel viewModel = this.viewModel;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> ItemRemoverKt.ItemRemover(viewModel, category, toggledLock, continuation));
                return Unit.INSTANCE;
            }
            default: {
                final GuideViewModel viewModel = this.viewModel;
                viewModel.getClass();
                final Category category = this.category;
                // Fails before any coroutine is launched if category is null.
                Intrinsics.checkNotNullParameter(category, "category");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new UpdatePlaylistJob(viewModel, category).invoke(continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
