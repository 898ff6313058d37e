/*
 * Builds the contents of a LazyVerticalGrid: an optional full-width row first, then one grid item
 * per element of the list held in listItems. Every input is captured at construction, and the
 * State values are read each time invoke runs. The leading row is a HomeRowsItem composable. Each
 * list element is drawn by MediaItemContent in mode 3.
 */
package app.browse;

import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.playback.SnackbarController;
import app.settings.MappingFunction;

import java.util.List;

public final class ConnectionsGridContent implements Function1 {
    public final String connectionId;
    public final State connections;
    public final State searchText;
    public final boolean expanded;
    public final State filters;
    public final SnackbarController sorter;
    public final VodDetailViewModel viewModel;
    public final HapticFeedback navigator;
    public final MutableState selectedItem;
    public final State listItems;
    public final State loading;
    public final MutableState errorState;

    /**
     * Parameters map one to one onto the fields. The MutableStates are stored under the read-only
     * State type and cast back wherever a callee needs a MutableState.
     */
    public ConnectionsGridContent(String str, MutableState mutableState, MutableState mutableState2, boolean expanded, MutableState mutableState3, SnackbarController snackbarController, VodDetailViewModel vodDetailViewModel, HapticFeedback hapticFeedback, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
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
        androidx.compose.foundation.lazy.grid.LazyGridScope lazyGridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        State connectionsState = this.connections;
        // A non-empty connections list is one of the conditions for the leading row; an empty list
        // skips straight to the item list.
        boolean hasConnections = ((List) connectionsState.getValue()).isEmpty() ^ true;
        MutableState selectedState = this.selectedItem;
        HapticFeedback hapticFeedback = this.navigator;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        State filtersState = this.filters;
        // The "continue" row is only shown for all connections with an empty search.
        if (hasConnections && StringsKt.isBlank((String) this.searchText.getValue()) && kotlin.jvm.internal.Intrinsics.areEqual(this.connectionId, "__all_connections__")) {
            // The row needs all three conditions above. With any connection filter or any search
            // text it is left out.
            // A full-width item keyed "continue" (LazyGridScope.item with a whole-line span).
            final androidx.compose.runtime.internal.ComposableLambda continueRow = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(439392571, true, new HomeRowsItem(this.expanded, (MutableState) connectionsState, (MutableState) filtersState, this.sorter, vodDetailViewModel, hapticFeedback, selectedState));
            // The item's content lambda drops its LazyGridItemScope argument and passes only the
            // composer and the changed flags to continueRow. That means continueRow is created
            // once per invoke and reused inside the item.
            lazyGridScope.item("continue", (kotlin.jvm.functions.Function1) span -> app.interop.ComposeInterop.fullLineSpan((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) span), null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-34608120, true, (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> continueRow.invoke((androidx.compose.runtime.Composer) itemComposer, ((Integer) itemChanged).intValue())));
            // The grid then has a custom span (LazyGridScope.item sets that flag itself).
        }
        // The list is read once, and this same instance is captured by the key, content-type and
        // content lambdas, so the count and the indexes they use agree for this pass.
        List list = (List) this.listItems.getValue();
        // By the LazyGridScope.items parameter order, this passes the count, the key
        // (MappingFunction 11 applied by index), no span, the content type (MappingFunction 12
        // applied by index) and the item content.
        lazyGridScope.items(list.size(), new IndexedItemAction(new MappingFunction(11), list, 1), null, new IndexedItemAction(new MappingFunction(12), list, 2), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(699646206, true, new MediaItemContent(list, vodDetailViewModel, hapticFeedback, (MutableState) filtersState, (MutableState) this.loading, this.errorState, 3)));
        return kotlin.Unit.INSTANCE;
    }
}
