/*
 * Builds the item content for lazy grids and rows, plus one settings action, as a single
 * Function1. The integer variant picks the branch in invoke. Each constructor stores four
 * collaborators in first, second, third and fourth, and invoke casts them back to the types its
 * branch expects, so the variant and the argument layout must agree. Variants 0, 1 and 3 take the
 * lazy scope as their argument, size it from a list and register per-item content through
 * SelectableEntryContent with a matching variant number. Variant 2 delegates to
 * HideAdultToggleAction.
 */
package app.account;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.signin.ScreenMapper;
import app.dialogs.PasswordGate;
import app.multiview.ChannelBrowseViewModel;
import app.settings.ActionCallback;
import app.settings.LiveTvViewModel;
import app.settings.MappingFunction;
import app.settings.SettingsScreensKt;
import app.iptv.model.VodItem;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.favorites.FavoritesViewModel;

import java.util.List;
import java.util.Map;

public final class ScreenContent implements Function1 {
    /**
     * Branch selector read only by invoke: 0 is a grid backed by a FavoritesViewModel, 1 is a row
     * backed by a ChannelBrowseViewModel, 2 is the toggle action and 3 is a row for a VodItem.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Fixes variant 2; the fields line up with the argument order HideAdultToggleAction receives
     * in invoke.
     */
    public ScreenContent(PasswordGate passwordGate, MutableState snapshotState, MutableState snapshotState2, LiveTvViewModel liveTvViewModel) {
        this.variant = 2;
        this.first = passwordGate;
        this.third = snapshotState;
        this.fourth = snapshotState2;
        this.second = liveTvViewModel;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        // All four fields are copied to locals first. Each branch casts only what it uses, so a
        // field holding the wrong type fails with a ClassCastException at that cast.
        switch (this.variant) {
            case 0: {
                LazyGridScope LazyVerticalGrid = (LazyGridScope) p0;
                // Throws before any work if the grid receiver is null.
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                final ScreenMapper screenMapper = new ScreenMapper(9);
                final List itemList = (List) first;
                // The count is taken from the list at this call, so the grid gets exactly that
                // many cells for this pass.
                final int size = itemList.size();
                final IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, itemList, 7);
                final ItemConsumer itemConsumer = new ItemConsumer(5, itemList);
                final MutableState liveScope = (MutableState) fourth;
                final MutableState liveState = (MutableState) (MutableState) third;
                final FavoritesViewModel owner = (FavoritesViewModel) second;
                final SelectableEntryContent selectableEntryContent = new SelectableEntryContent(itemList, owner, liveState, liveScope, 0);
                // Arguments in LazyGridScope.items order: count, key mapper, null span (default
                // span per cell), content-type mapper, and the tracked per-item composable.
                LazyVerticalGrid.items(size, indexedItemMapper, null, itemConsumer, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(699646206, true, selectableEntryContent));
                return unit;
            }
            case 1: {
                LazyListScope LazyRow = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Unlike variants 0 and 3, the list is read from a MutableState when invoke runs,
                // so the row uses whatever list the state holds at that moment.
                final List value = (List) ((MutableState) third).getValue();
                final ScreenMapper screenMapper2 = new ScreenMapper(16);
                final int size2 = value.size();
                final IndexedItemMapper indexedItemMapper2 = new IndexedItemMapper(screenMapper2, value, 13);
                final ItemConsumer itemConsumer2 = new ItemConsumer(9, value);
                // The variant 1 constructor put these two states in second and fourth and the view
                // model in first.
                final MutableState firstState = (MutableState) (MutableState) second;
                final MutableState secondState = (MutableState) (MutableState) fourth;
                final ChannelBrowseViewModel browse = (ChannelBrowseViewModel) first;
                final SelectableEntryContent selectableEntryContent2 = new SelectableEntryContent(value, browse, firstState, secondState, 1);
                LazyRow.items(size2, indexedItemMapper2, itemConsumer2, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, selectableEntryContent2));
                return unit;
            }
            case 2:
                // A new HideAdultToggleAction is built on every call and invoked with the same
                // argument, and its result is returned unchanged.
                return new app.settings.HideAdultToggleAction((PasswordGate) first, (MutableState) third, (MutableState) fourth, (LiveTvViewModel) second).invoke(p0);
            case 3: {
                LazyListScope LazyRow2 = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyRow2, "$this$LazyRow");
                final MappingFunction mappingFunction = new MappingFunction(3);
                final List itemList2 = (List) first;
                final int size3 = itemList2.size();
                final IndexedItemMapper indexedItemMapper3 = new IndexedItemMapper(mappingFunction, itemList2, 26);
                final ItemConsumer itemConsumer3 = new ItemConsumer(21, itemList2);
                // For variant 3 the generic constructor holds the VodItem in second, the click
                // callback in third and the progress map in fourth.
                final Function1 onClick = (Function1) third;
                final Map playbackProgress = (Map) fourth;
                final VodItem vodItem = (VodItem) second;
                final SelectableEntryContent selectableEntryContent3 = new SelectableEntryContent(itemList2, vodItem, onClick, playbackProgress, 2);
                LazyRow2.items(size3, indexedItemMapper3, itemConsumer3, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, selectableEntryContent3));
                return unit;
            }
            // The default kind (variant 4), the video's graphicsLayer fit, is VideoFitLayer.
            default:
                // Any variant outside 0 to 3 ends here with an IllegalStateException instead of
                // returning Unit.
                throw new IllegalStateException("kind moved out");
        }
    }

    /**
     * Fixes variant 1, but the fields are not stored in parameter order: the list state goes to
     * third and the view model to first.
     */
    public ScreenContent(MutableState snapshotState, ChannelBrowseViewModel channelBrowseViewModel, MutableState snapshotState2, MutableState snapshotState3) {
        this.variant = 1;
        this.third = snapshotState;
        this.first = channelBrowseViewModel;
        this.second = snapshotState2;
        this.fourth = snapshotState3;
    }

    /**
     * Generic form used for variants 0 and 3. The list always goes to first, and the other three
     * arguments fill second, third and fourth in order.
     */
    public ScreenContent(List list, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = list;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }
}
