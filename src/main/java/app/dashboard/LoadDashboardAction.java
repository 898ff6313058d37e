/*
 * Starts the dashboard's load without waiting for it: invoke casts the payload to the view model,
 * launches LoadDashboardContinuation in its scope and returns Unit at once.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * Loading the dashboard when it opens (DeferredAction kind 1): payload is the DashboardViewModel,
 * whose providers' account details are refreshed (LoadDashboardContinuation).
 */
public final class LoadDashboardAction implements Function0 {
    public final Object payload;

    public LoadDashboardAction(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = kotlin.Unit.INSTANCE;
        Object receiver = this.payload;
                // [1] DashboardViewModel
                {
                    DashboardViewModel viewModel = (DashboardViewModel) receiver;
                    // getClass throws NullPointerException on a null payload, so a missing view
                    // model fails here before any launch.
                    viewModel.getClass();
                    // A null profile id means every provider is refreshed; the job lives in
                    // viewModelScope, so clearing the view model cancels it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDashboardContinuation(viewModel, null, null));
                    return unit;
                }
    }
}
