/*
 * A suspend block that reads searchQuery once, shows a non-null value through the
 * SnackbarController, and then clears pendingAction on the view model. It has no suspension
 * points, so invoke builds a fresh copy and runs it inline, returning Unit.
 */
package app.settings;

import app.playback.SnackbarController;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

// Forwards the current query, if any, to the controller.
public final class SearchQuerySubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State searchQuery;
    public final SnackbarController repository;
    public final LiveTvViewModel viewModel;

    public SearchQuerySubmitEffect(MutableState searchQuery, SnackbarController repository,
                            LiveTvViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.searchQuery = searchQuery;
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // The scope passed in is not kept; create copies only the three captured values.
        SearchQuerySubmitEffect c = (SearchQuerySubmitEffect) create((CoroutineScope) result, (Continuation) continuation);
        Unit r = Unit.INSTANCE;
        c.invokeSuspend(r);
        return r;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchQuerySubmitEffect((MutableState) searchQuery, repository, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        List streams = SettingsScreensKt.STREAM_FORMATS;
        String query = (String) searchQuery.getValue();
        // A null query shows nothing and leaves pendingAction as it was.
        if (query != null) {
            repository.showMessage(query);
            LiveTvViewModel vm = viewModel;
            // Cleared only after the message call returns.
            vm.pendingAction.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
