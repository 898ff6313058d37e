package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow { } block behind LiveTvViewModel.epgNow: it emits the storage volumes now and then every
 * five seconds (periodicRefresh), for the recordings storage choice.
 */
public final class PeriodicRefresh implements Function2 {
    public final LiveTvViewModel viewModel;

    public PeriodicRefresh(LiveTvViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return PeriodicRefreshKt.periodicRefresh(this.viewModel, (FlowCollector) collector, (Continuation) continuation);
    }
}
