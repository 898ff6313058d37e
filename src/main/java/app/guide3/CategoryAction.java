/*
 * Runs one of three category operations on a PlaybackViewModel, chosen by kind when the action is
 * invoked: 0 flips the lock flag, 1 hides the category, and any other value selects it and
 * searches by its id. The lock and hide paths do their work in a coroutine on the view model's
 * scope, so invoke returns before the change lands. Both skip any id for which isAllOrLiveService
 * is true and the __favorites__ id.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.channel.ConnectionUtilsKt;
import app.iptv.model.Category;
import kotlin.Unit;

public final class CategoryAction implements Function0 {
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final Category category;

    public CategoryAction(PlaybackViewModel playbackViewModel, Category category, int kind) {
        this.kind = kind;
        this.viewModel = playbackViewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Category category = this.category;
                // The value sent is the opposite of the current flag: a locked category is sent
                // false and an unlocked one true.
                boolean lock = !category.isLocked;
                PlaybackViewModel playbackViewModel = this.viewModel;
                // getClass makes a null viewModel fail here with a NullPointerException before any
                // work starts.
                playbackViewModel.getClass();
                String str = category.id;
                // The special categories cannot be locked
                if (ConnectionUtilsKt.isAllOrLiveService(str) || Intrinsics.areEqual(str, "__favorites__")) {
                    return Unit.INSTANCE;
                }
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlagUpdater(playbackViewModel, category, lock));
                return Unit.INSTANCE;
            }
            case 1: {
                PlaybackViewModel playbackViewModel = this.viewModel;
                playbackViewModel.getClass();
                Category category = this.category;
                Intrinsics.checkNotNullParameter(category, "category");
                String str = category.id;
                // Same filter as kind 0: special ids are skipped with no message, and invoke still
                // returns Unit.
                if (!ConnectionUtilsKt.isAllOrLiveService(str) && !Intrinsics.areEqual(str, "__favorites__")) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideCategoryTask(playbackViewModel, category));
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaybackViewModel playbackViewModel = this.viewModel;
                playbackViewModel.getClass();
                Category category = this.category;
                Intrinsics.checkNotNullParameter(category, "category");
                // Selection writes categoryState first, then passes the category id to
                // setSearchQuery as the query text.
                playbackViewModel.categoryState.setValue(category);
                playbackViewModel.setSearchQuery(category.id);
                return Unit.INSTANCE;
            }
        }
    }
}
