/*
 * Builds the contents of a LazyRow from a fixed list, one cell per element. By the
 * LazyListScope.items parameter order, keys come from MappingFunction 13 applied by index and
 * content types come from ItemConsumer. Each cell is drawn by a MovieRowItem that receives the
 * list, the row title, the haptics, the view model, the password gate and the two states.
 */
package app.browse;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dashboard.ItemConsumer;
import app.dialogs.PasswordGate;
import app.settings.MappingFunction;

import java.util.List;

public final class ItemRowContent implements Function1 {
    public final List items;
    public final String title;
    public final HapticFeedback navigator;
    public final VodDetailViewModel viewModel;
    public final PasswordGate actions;
    public final MutableState state;
    /**
     * Stored as State but cast back to MutableState when it is handed to MovieRowItem.
     */
    public final State selection;

    public ItemRowContent(List list, String str, HapticFeedback hapticFeedback, VodDetailViewModel vodDetailViewModel, PasswordGate passwordGate, MutableState mutableState, MutableState mutableState2) {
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
        LazyListScope lazyListScope = (LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        List list = this.items;
        // The list is a final field and is not read from any state, so showing a different list
        // needs a new ItemRowContent. The count and every lambda share this one instance.
        lazyListScope.items(list.size(), new IndexedItemAction(new MappingFunction(13), list, 0), new ItemConsumer(25, list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new MovieRowItem(list, this.title, this.navigator, this.viewModel, this.actions, this.state, (MutableState) this.selection)));
        return kotlin.Unit.INSTANCE;
    }
}
