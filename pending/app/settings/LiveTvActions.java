package app.settings;

/**
 * One job per index: 0 is ClearAfterDelay with "", 1 the guide refresh, 2 movies, 3 series, 4 a
 * full resync. Any other value clears the cover cache.
 */
public final class LiveTvActions implements F3.a_2 {
    public final int index;
    public final LiveTvViewModel viewModel;

    public LiveTvActions(LiveTvViewModel liveTvViewModel, int i) {
        this.index = i;
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object a() {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                // getClass() throws NullPointerException on a null viewModel before any job is
                // launched.
                liveTvViewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), null, null, new ClearAfterDelay(liveTvViewModel, "", null), 3);
                return unit;
            case 1:
                liveTvViewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), null, null, new RefreshTvGuideAction(liveTvViewModel, null), 3);
                return unit;
            case 2:
                liveTvViewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), null, null, new RefreshMoviesJob(liveTvViewModel, null), 3);
                return unit;
            case 3:
                liveTvViewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), null, null, new RefreshSeriesJob(liveTvViewModel, null), 3);
                return unit;
            case 4:
                liveTvViewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), null, null, new ResyncAllJob(liveTvViewModel, null), 3);
                return unit;
            default:
                liveTvViewModel.getClass();
                X3.e_2 dispatcher = Q3.K.a;
                // Only this case passes X3.d_2.k and 2, where the other cases pass null and 3.
                Q3.C_2.u(androidx.lifecycle.S_2.h(liveTvViewModel), X3.d_2.k, null, new ClearCoverCacheAction(liveTvViewModel, null), 2);
                return unit;
        }
    }
}
