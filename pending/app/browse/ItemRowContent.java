package app.browse;

import app.dashboard.ItemConsumer;
import app.dialogs.PasswordGate;
import app.settings.MappingFunction;

import java.util.List;

/**
 * Fills a LazyRow with one entry per element of items.
 */
public final class ItemRowContent implements F3.c_2 {
    public final List items;
    public final String title;
    public final r0.a_2 navigator;
    public final VodDetailViewModel viewModel;
    public final PasswordGate actions;
    public final Q.Z_2 state;
    public final Q.S0_2 selection;

    public ItemRowContent(List list, String str, r0.a_2 hapticFeedback, VodDetailViewModel vodDetailViewModel, PasswordGate passwordGate, Q.Z_2 mutableState, Q.Z_2 mutableState2) {
        this.items = list;
        this.title = str;
        this.navigator = hapticFeedback;
        this.viewModel = vodDetailViewModel;
        this.actions = passwordGate;
        this.state = mutableState;
        this.selection = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        y.j_2 lazyListScope = (y.j_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List list = this.items;
        // The same list backs the count, the key and type functions and the entry content, so all
        // of them index the same elements.
        lazyListScope.y0(list.size(), new IndexedItemAction(new MappingFunction(13), list, 0), new ItemConsumer(25, list), new Y.a_2(-632812321, new MovieRowItem(list, this.title, this.navigator, this.viewModel, this.actions, this.state, (Q.Z_2) this.selection), true));
        return kotlin.Unit.INSTANCE;
    }
}
