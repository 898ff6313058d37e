package app.dashboard;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * The "All Services" chip's click (AllServicesChip): clears the active service, so the dashboard
 * and Live TV span every provider.
 */
public final class AllServicesAction implements Function0 {
    public final DashboardViewModel viewModel;

    public AllServicesAction(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardConnectCoroutine(viewModel, null, null));
        return Unit.INSTANCE;
    }
}
