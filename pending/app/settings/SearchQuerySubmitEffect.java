package app.settings;

import app.playback.SnackbarController;
import Q.S0_2;
import Q.Z_2;
import Q3.CoroutineScope;
import F3.Function2;
import y3.SuspendLambda;
import w3.Continuation;
import s3.Unit;

import java.util.List;

// Forwards the current query, if any, to the controller.
public final class SearchQuerySubmitEffect extends SuspendLambda implements Function2 {
    public final S0_2 searchQuery;
    public final SnackbarController repository;
    public final LiveTvViewModel viewModel;

    public SearchQuerySubmitEffect(Z_2 searchQuery, SnackbarController repository,
                            LiveTvViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.searchQuery = searchQuery;
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // Runs invokeSuspend on a fresh copy from create and returns Unit, whatever invokeSuspend
        // returns.
        SearchQuerySubmitEffect c = (SearchQuerySubmitEffect) create((CoroutineScope) result, (Continuation) continuation);
        Unit r = Unit.INSTANCE;
        c.invokeSuspend(r);
        return r;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; each copy keeps the same query state, controller and view
        // model.
        return new SearchQuerySubmitEffect((Z_2) searchQuery, repository, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t3.x_2.s(result);
        List streams = SettingsScreensKt.streamFormats;
        String query = (String) searchQuery.getValue();
        // A null query does nothing. Any other value is first passed to showMessage, and only then
        // is l(null) called on pendingAction.
        if (query != null) {
            repository.showMessage(query);
            LiveTvViewModel vm = viewModel;
            vm.pendingAction.l(null);
        }
        return Unit.INSTANCE;
    }
}
