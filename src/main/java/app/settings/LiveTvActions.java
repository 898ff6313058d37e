/*
 * Wraps a view-model command as a no-argument callback. invoke launches one job in the view
 * model's scope, picked by index, and returns Unit without waiting. 0 launches ClearAfterDelay
 * with an empty string. 1 to 4 launch RefreshTvGuideAction, RefreshMoviesJob, RefreshSeriesJob and
 * ResyncAllJob in that order. Any other value launches ClearCoverCacheAction.
 */
package app.settings;

public final class LiveTvActions implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. A value outside 0 to 4 falls to the ClearCoverCacheAction branch
     * rather than failing.
     */
    public final int index;
    public final LiveTvViewModel viewModel;

    public LiveTvActions(LiveTvViewModel liveTvViewModel, int i) {
        this.index = i;
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                // getClass() makes a null view model fail here before any launch; each branch
                // repeats it.
                liveTvViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearAfterDelay(liveTvViewModel, "", null));
                return unit;
            case 1:
                liveTvViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshTvGuideAction(liveTvViewModel, null));
                return unit;
            case 2:
                liveTvViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshMoviesJob(liveTvViewModel, null));
                return unit;
            case 3:
                liveTvViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshSeriesJob(liveTvViewModel, null));
                return unit;
            case 4:
                liveTvViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResyncAllJob(liveTvViewModel, null));
                return unit;
            // Catches every index other than 0 to 4, negatives included.
            default:
                liveTvViewModel.getClass();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Only this case passes kotlinx.coroutines.Dispatchers.getIO() and 2, where the other cases pass null and 3.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCoverCacheAction(liveTvViewModel, null));
                return unit;
        }
    }
}
