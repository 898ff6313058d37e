package app.dashboard;

import app.dialogs.ScreenContent;
import app.signin.ScreenMapper;

import app.playback.SnackbarController;

import Q.S0_2;
import Q.Z_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dashboard list body in a fixed order: account header, optional ChannelRules section,
 * ScreenContent row, continue-watching, ContentPanel, services heading, provider items, library,
 * then footer.
 */
public final class DashboardLazyContent implements F3.c_2 {
    public final List items;
    public final SnackbarController actions;
    public final S0_2 accountState;
    public final S0_2 serverState;
    public final S0_2 statusState;
    public final ChannelUtils listHeader;
    public final S0_2 errorState;
    public final S0_2 retryState;
    public final Z_2 refreshState;
    public final Z_2 emptyState;
    public final S0_2 footerState;

    /**
     * Every state parameter is a Z_2, so the later downcasts of the S0_2 fields back to Z_2 always
     * succeed.
     */
    public DashboardLazyContent(List list, SnackbarController snackbarController, Z_2 accountState, Z_2 serverState, Z_2 statusState, ChannelUtils channelUtils, Z_2 errorState, Z_2 retryState, Z_2 refreshState, Z_2 emptyState, Z_2 footerState) {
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
        y.j_2 LazyColumn = (y.j_2) p0;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        x.y_2.i(LazyColumn, null, new Y.a_2(-872876194, new ConnectionListItemContent(this.actions, (Z_2) this.accountState, 0), true), 3);
        S0_2 serverState = this.serverState;
        // ChannelRules appears only when serverState holds two or more entries. With zero or one
        // entry it is left out.
        if (((List) serverState.getValue()).size() > 1) {
            x.y_2.i(LazyColumn, null, new Y.a_2(2097492985, new ChannelRules((Z_2) this.statusState, this.listHeader, (Z_2) serverState), true), 3);
        }
        x.y_2.i(LazyColumn, null, new Y.a_2(1503537877, new ScreenContent(2, this.actions), true), 3);
        x.y_2.i(LazyColumn, null, DashboardComposables.continueWatchingLambda, 3);
        x.y_2.i(LazyColumn, null, new Y.a_2(1633402455, new ContentPanel((Z_2) this.errorState, (Z_2) this.retryState, this.listHeader, this.refreshState, 0), true), 3);
        x.y_2.i(LazyColumn, null, DashboardComposables.yourServicesLambda, 3);
        List items = this.items;
        // An empty items list adds the noProviders section. The y0 call below still runs, with a
        // count of 0.
        if (items.isEmpty()) {
            x.y_2.i(LazyColumn, null, DashboardComposables.noProvidersLambda, 3);
        }
        LazyColumn.y0(items.size(), new IndexedItemMapper(new ScreenMapper(3), items, 2), new ItemConsumer(2, items), new Y.a_2(-632812321, new ChannelItemListContent(items, this.emptyState, 0), true));
        x.y_2.i(LazyColumn, null, DashboardComposables.libraryLambda, 3);
        x.y_2.i(LazyColumn, null, new Y.a_2(-319284326, new HomeSectionContent((Z_2) this.footerState, 0), true), 3);
        return Unit.INSTANCE;
    }
}
