package app.dashboard;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.playback.SnackbarController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dashboard list body in a fixed order: account header, optional service chips (ServiceChipsRow),
 * shortcuts row (DashboardShortcutsContent), continue-watching, ContentPanel, services heading, provider items, library,
 * then footer.
 */
public final class DashboardLazyContent implements Function1 {
    public final List items;
    public final SnackbarController actions;
    public final State accountState;
    public final State serverState;
    public final State statusState;
    public final DashboardViewModel listHeader;
    public final State errorState;
    public final State retryState;
    public final MutableState refreshState;
    public final MutableState emptyState;
    public final State footerState;

    /**
     * Every state parameter is a MutableState, so the later downcasts of the State fields back to MutableState always
     * succeed.
     */
    public DashboardLazyContent(List list, SnackbarController snackbarController, MutableState accountState, MutableState serverState, MutableState statusState, DashboardViewModel channelUtils, MutableState errorState, MutableState retryState, MutableState refreshState, MutableState emptyState, MutableState footerState) {
        this.items = list;
        this.actions = snackbarController;
        this.accountState = accountState;
        this.serverState = serverState;
        this.statusState = statusState;
        this.listHeader = channelUtils;
        this.errorState = errorState;
        this.retryState = retryState;
        this.refreshState = refreshState;
        this.emptyState = emptyState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope LazyColumn = (LazyListScope) p0;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-872876194, true, new DashboardHeaderContent(this.actions, (MutableState) this.accountState)));
        State serverState = this.serverState;
        // The service chips appear only when serverState holds two or more entries. With zero or one
        // entry it is left out.
        if (((List) serverState.getValue()).size() > 1) {
            LazyColumn.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2097492985, true, new ServiceChipsRow((MutableState) this.statusState, this.listHeader, (MutableState) serverState)));
        }
        LazyColumn.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1503537877, true, new DashboardShortcutsContent(this.actions)));
        LazyColumn.item(null, null, (Function3) DashboardComposables.continueWatchingLambda);
        LazyColumn.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1633402455, true, new ContentPanel((MutableState) this.errorState, (MutableState) this.retryState, this.listHeader, this.refreshState, 0)));
        LazyColumn.item(null, null, (Function3) DashboardComposables.yourServicesLambda);
        List items = this.items;
        // An empty items list adds the noProviders section. The items call below still runs, with a
        // count of 0.
        if (items.isEmpty()) {
            LazyColumn.item(null, null, (Function3) DashboardComposables.noProvidersLambda);
        }
        LazyColumn.items(items.size(), new IndexedItemMapper(new DashboardConnectionKey(3), items, 2), new ItemConsumer(2, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DashboardConnectionItems(items, this.emptyState)));
        LazyColumn.item(null, null, (Function3) DashboardComposables.libraryLambda);
        LazyColumn.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-319284326, true, new LibraryStatsContent((MutableState) this.footerState)));
        return Unit.INSTANCE;
    }
}
