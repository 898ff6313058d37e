/*
 * Coroutine body that switches the view model's loadingState to the requested value. The caller
 * runs it in a scope. When the value already matches, it returns without touching anything.
 * Otherwise it clears searchQueryState and swaps selectedItemState between the two saved slots,
 * pendingTitle and pendingSubtitle.
 */
package app.browse;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class SyncFlagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VodDetailViewModel viewModel;
    public final boolean enabled;

    public SyncFlagsCoroutine(VodDetailViewModel vodDetailViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vodDetailViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation through create and then runs
        // it with Unit, so a single instance can be started more than once.
        return ((SyncFlagsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncFlagsCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any state is changed.
        ResultKt.throwOnFailure(obj);
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        boolean z = this.enabled;
        if (((Boolean) vodDetailViewModel.loadingState.getValue()).booleanValue() != z) {
            MutableStateFlow mutableStateFlow = vodDetailViewModel.searchQueryState;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue("");
            MutableStateFlow mutableStateFlow2 = vodDetailViewModel.selectedItemState;
            // Remember the value for the mode being left and restore the one for the mode entered.
            String str = (String) mutableStateFlow2.getValue();
            if (z) {
                vodDetailViewModel.pendingTitle = str;
            } else {
                vodDetailViewModel.pendingSubtitle = str;
            }
            // Example: with loadingState false, enabled true and selection "A", pendingTitle
            // becomes "A", loadingState becomes true and the selection becomes pendingSubtitle.
            vodDetailViewModel.loadingState.setValue(Boolean.valueOf(z));
            mutableStateFlow2.setValue(z ? vodDetailViewModel.pendingSubtitle : vodDetailViewModel.pendingTitle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
