/*
 * Runs one of three dashboard clicks, chosen by kind. Kinds 0 and 1 launch a coroutine in the
 * DashboardViewModel's viewModelScope: kind 0 switches the active service to the payload
 * connection's profile, and kind 1 hands a recent item to DashboardRecentCoroutine. Every other
 * kind stores the payload connection in a MutableState, so the details sheet shows it.
 */
package app.dashboard;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import app.iptv.model.RecentItem;

/**
 * The dashboard's deferred actions (ActionRunner kinds 0 to 2): 0 makes a provider the active
 * service, 1 opens a recent item, 2 opens a provider's details sheet.
 */
public final class DashboardActions implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final Object invoke() {
        // Kind 2, like any unknown kind, falls to the default branch, so no kind throws here.
        switch (kind) {
            case 0:
                {
                    String id = ((DashboardConnection) this.payload).profile.id;
                    DashboardViewModel viewModel = (DashboardViewModel) this.target;
                    // The returned Job is dropped; the work belongs to viewModelScope and is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardConnectCoroutine(viewModel, id, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DashboardViewModel viewModel = (DashboardViewModel) this.target;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    RecentItem item = (RecentItem) this.payload;
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DashboardRecentCoroutine(viewModel, item, null));
                    return Unit.INSTANCE;
                }
            default:
                ((MutableState) this.target).setValue((DashboardConnection) this.payload);
                return Unit.INSTANCE;
        }
    }

    /**
     * The boolean is ignored. obj goes to payload and obj2 to target, the opposite order from the
     * other constructor.
     */
    public DashboardActions(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Kinds 0 and 1 expect target to be the DashboardViewModel and payload a DashboardConnection
     * or a RecentItem respectively.
     */
    public DashboardActions(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
