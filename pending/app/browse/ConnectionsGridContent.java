package app.browse;

import app.playback.SnackbarController;
import app.settings.MappingFunction;
import app.stream.KeyFunction;

import java.util.List;

/**
 * Builds the connections grid as an optional "continue" row followed by one cell per entry of
 * listItems.
 */
public final class ConnectionsGridContent implements F3.c_2 {
    public final String connectionId;
    public final Q.S0_2 connections;
    public final Q.S0_2 searchText;
    public final boolean expanded;
    public final Q.S0_2 filters;
    public final SnackbarController sorter;
    public final VodDetailViewModel viewModel;
    public final r0.a_2 navigator;
    public final Q.Z_2 selectedItem;
    public final Q.S0_2 listItems;
    public final Q.S0_2 loading;
    public final Q.Z_2 errorState;

    public ConnectionsGridContent(String str, Q.Z_2 mutableState, Q.Z_2 mutableState2, boolean expanded, Q.Z_2 mutableState3, SnackbarController snackbarController, VodDetailViewModel vodDetailViewModel, r0.a_2 hapticFeedback, Q.Z_2 mutableState4, Q.Z_2 mutableState5, Q.Z_2 mutableState6, Q.Z_2 mutableState7) {
        this.connectionId = str;
        this.connections = mutableState;
        this.searchText = mutableState2;
        this.expanded = expanded;
        this.filters = mutableState3;
        this.sorter = snackbarController;
        this.viewModel = vodDetailViewModel;
        this.navigator = hapticFeedback;
        this.selectedItem = mutableState4;
        this.listItems = mutableState5;
        this.loading = mutableState6;
        this.errorState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        z.h_2 lazyGridScope = (z.h_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        Q.S0_2 connectionsState = this.connections;
        // XOR with true negates, so this is true when at least one connection exists.
        boolean hasConnections = ((List) connectionsState.getValue()).isEmpty() ^ true;
        Q.Z_2 selectedState = this.selectedItem;
        r0.a_2 hapticFeedback = this.navigator;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        Q.S0_2 filtersState = this.filters;
        // The "continue" row is only shown for all connections with an empty search.
        if (hasConnections && O3.k_2.s0((String) this.searchText.getValue()) && kotlin.jvm.internal.Intrinsics.areEqual(this.connectionId, "__all_connections__")) {
            // The row needs all three conditions above. With any connection filter or any search
            // text it is left out.
            lazyGridScope.i.c(1, new z.f_2(new y.h_2(2, "continue"), new KeyFunction(15, new MappingFunction(10)), new y.h_2(3, null), new Y.a_2(-34608120, new y.i_2(new Y.a_2(439392571, new HomeRowsItem(this.expanded, (Q.Z_2) connectionsState, (Q.Z_2) filtersState, this.sorter, vodDetailViewModel, hapticFeedback, selectedState), true), 1), true)));
            // This flag is set only when the continue row was added.
            lazyGridScope.j = true;
        }
        // listItems is read on each build, so the cell count follows the current list.
        List list = (List) this.listItems.getValue();
        // The count, the key and type functions and the cell content all use this one list read.
        lazyGridScope.y0(list.size(), new IndexedItemAction(new MappingFunction(11), list, 1), new IndexedItemAction(new MappingFunction(12), list, 2), new Y.a_2(699646206, new MediaItemContent(list, vodDetailViewModel, hapticFeedback, (Q.Z_2) filtersState, (Q.Z_2) this.loading, this.errorState, 3), true));
        return kotlin.Unit.INSTANCE;
    }
}
