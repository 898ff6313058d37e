/*
 * Registers the settings screen's LazyColumn items in a fixed order, alternating prebuilt entries
 * from ComposableSingletons with cards that wrap a content object in composableLambdaInstance
 * under its own key. Each card gets only the view model, controllers and states it reads. The two
 * channel-list sections are the only conditional parts, decided from list values read while invoke
 * runs, so the column holds 21, 23 or 25 items. Nothing is drawn here; invoke only adds items to
 * the scope.
 */
package app.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.playback.SnackbarController;
import app.dialogs.PasswordGate;
import kotlin.Unit;

import java.util.List;

// Builds the items of the settings LazyColumn; some sections are added only when their lists are not empty.
public final class GroupsListContent implements Function1 {
    public final State headerState;
    /**
     * The same object goes to the account card, the parental card and the help card, the only
     * state handed to three items.
     */
    public final MutableState contentState;
    /**
     * Handed to ten items; of the card items only the account header, account card and providers
     * card do without it.
     */
    public final LiveTvViewModel viewModel;
    /**
     * This and groupsState go only to the kind 0 SettingsItemLambda item.
     */
    public final State lockedState;
    public final State groupsState;
    /**
     * This and categoryState go to the SettingsItemLambda built through its three-argument
     * constructor.
     */
    public final State visibleState;
    public final State categoryState;
    /**
     * Used only by the providers card, together with filterState.
     */
    public final SnackbarController snackbarController;
    public final State filterState;
    /**
     * This and pageState feed the kind 2 SettingsItemLambda.
     */
    public final State sortState;
    public final State pageState;
    /**
     * This and the next six states are the seven states of the kind 1 SettingsListItemContent.
     */
    public final State enabledState;
    public final State selectedState;
    public final State favoriteState;
    public final State hiddenState;
    public final State lockState;
    public final State adultState;
    public final State ratingState;
    /**
     * This and the next three lists go only to the recordings card.
     */
    public final State liveItems;
    public final State vodItems;
    public final State seriesItems;
    public final State favoriteItems;
    /**
     * With secondaryItems, decides whether the first channel section exists: it is added when
     * either list is non-empty.
     */
    public final State primaryItems;
    public final State secondaryItems;
    /**
     * One gate shared by both channel sections and the parental card.
     */
    public final PasswordGate passwordGate;
    /**
     * With quaternaryItems, decides whether the second channel section exists.
     */
    public final State tertiaryItems;
    /**
     * Read in three places: the second section's check, that section's first list argument, and
     * the parental card.
     */
    public final State quaternaryItems;
    public final State searchQueryState;
    public final State sortOrder;
    /**
     * Already a MutableState, so it is passed to the parental card without a cast, like
     * contentState.
     */
    public final MutableState selectedGroupState;
    public final State expandedState;
    /**
     * This and the next six states form the kind 0 SettingsListItemContent.
     */
    public final State epgState;
    public final State epgItems;
    public final State flagState;
    public final State lastSearchState;
    public final State sessionState;
    public final State syncState;
    public final State lastSyncState;
    /**
     * Reaches only the help card.
     */
    public final Function0 onAction;

    /**
     * Most parameters are the screen's collected State values (only the dialog and info-message
     * holders are MutableState); invoke casts them to MutableState for the row builders, which only
     * read them.
     */
    public GroupsListContent(State headerState, MutableState contentState, LiveTvViewModel viewModel,
                       State lockedState, State groupsState,
                       State visibleState, State categoryState,
                       SnackbarController snackbarController, State filterState,
                       State sortState, State pageState,
                       State enabledState, State selectedState,
                       State favoriteState, State hiddenState,
                       State lockState, State adultState,
                       State ratingState,
                       State liveItems, State vodItems, State seriesItems,
                       State favoriteItems, State primaryItems, State secondaryItems,
                       PasswordGate passwordGate, State tertiaryItems, State quaternaryItems,
                       State searchQueryState, State sortOrder,
                       MutableState selectedGroupState, State expandedState,
                       State epgState, State epgItems,
                       State flagState, State lastSearchState,
                       State sessionState, State syncState,
                       State lastSyncState, Function0 onAction) {
        this.headerState = headerState;
        this.contentState = contentState;
        this.viewModel = viewModel;
        this.lockedState = lockedState;
        this.groupsState = groupsState;
        this.visibleState = visibleState;
        this.categoryState = categoryState;
        this.snackbarController = snackbarController;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pageState = pageState;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.favoriteState = favoriteState;
        this.hiddenState = hiddenState;
        this.lockState = lockState;
        this.adultState = adultState;
        this.ratingState = ratingState;
        this.liveItems = liveItems;
        this.vodItems = vodItems;
        this.seriesItems = seriesItems;
        this.favoriteItems = favoriteItems;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.passwordGate = passwordGate;
        this.tertiaryItems = tertiaryItems;
        this.quaternaryItems = quaternaryItems;
        this.searchQueryState = searchQueryState;
        this.sortOrder = sortOrder;
        this.selectedGroupState = selectedGroupState;
        this.expandedState = expandedState;
        this.epgState = epgState;
        this.epgItems = epgItems;
        this.flagState = flagState;
        this.lastSearchState = lastSearchState;
        this.sessionState = sessionState;
        this.syncState = syncState;
        this.lastSyncState = lastSyncState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        // Throws if the receiver is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // item(null, null, ...) gives no key and no content type, so items are identified by
        // position; when a conditional section appears or disappears every later item shifts
        // index. Each (MutableState) cast throws ClassCastException when the object passed in is
        // not mutable.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(221816238, true, new AccountHeaderItem((MutableState) this.headerState)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1323976293, true, new AccountCardItem((MutableState) this.contentState)));
        // Singleton entries are shared objects that capture no state from this class.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda2);
        // Kind 0 with lockedState and groupsState; the three-argument constructor used by the next
        // card takes a state first and the view model second.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1588849817, true, new SettingsItemLambda(this.viewModel, (MutableState) this.lockedState, (MutableState) this.groupsState, 0)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda3);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-206708631, true, new SettingsItemLambda((MutableState) this.visibleState, this.viewModel, (MutableState) this.categoryState)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda4);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1175432555, true, new ProvidersCardItem(this.snackbarController, (MutableState) this.filterState)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda5);
        // Same class again, kind 2, reading sortState and pageState.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1737393555, true, new SettingsItemLambda(this.viewModel, (MutableState) this.sortState, (MutableState) this.pageState, 2)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda6);
        // Kind 1 of SettingsListItemContent; the kind 0 instance near the end takes the other
        // seven states.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-928624856, true, new SettingsListItemContent(this.viewModel, (MutableState) this.enabledState, (MutableState) this.selectedState, (MutableState) this.favoriteState, (MutableState) this.hiddenState, (MutableState) this.lockState, (MutableState) this.adultState, (MutableState) this.ratingState, 1)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda7);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(453516330, true, new RecordingsCardItem(this.viewModel, (MutableState) this.liveItems, (MutableState) this.vodItems, (MutableState) this.seriesItems, (MutableState) this.favoriteItems)));
        // Example: primaryItems empty and secondaryItems holding one entry gives true, so a
        // singleton and a kind 1 ChannelListItem are added; both empty adds neither.
        if (!((List) this.primaryItems.getValue()).isEmpty() || !((List) this.secondaryItems.getValue()).isEmpty()) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda8);
            // Kind 1 with primaryItems as the first list and secondaryItems as the fourth
            // argument.
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-923123072, true, new ChannelListItem((MutableState) this.primaryItems, this.passwordGate, this.viewModel, (MutableState) this.secondaryItems, 1)));
        }
        if (!((List) this.tertiaryItems.getValue()).isEmpty() || !((List) this.quaternaryItems.getValue()).isEmpty()) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda9);
            // Kind 0, and the list order is reversed against the first section: quaternaryItems
            // first, tertiaryItems fourth.
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(548927159, true, new ChannelListItem((MutableState) this.quaternaryItems, this.passwordGate, this.viewModel, (MutableState) this.tertiaryItems, 0)));
        }
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda10);
        // Gets contentState and selectedGroupState without a cast, and receives quaternaryItems
        // even when the second channel section was left out.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1835657516, true, new ParentalCardItem((MutableState) this.searchQueryState, this.passwordGate, this.viewModel, (MutableState) this.sortOrder, this.selectedGroupState, this.contentState, (MutableState) this.expandedState, (MutableState) this.quaternaryItems)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda11);
        // Kind 0 with the seven sync and search states.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1077168594, true, new SettingsListItemContent(this.viewModel, (MutableState) this.epgState, (MutableState) this.epgItems, (MutableState) this.flagState, (MutableState) this.lastSearchState, (MutableState) this.sessionState, (MutableState) this.syncState, (MutableState) this.lastSyncState, 0)));
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda12);
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(304972592, true, new HelpCardItem(this.viewModel, this.onAction, (MutableState) this.contentState)));
        // Always the final item, after the help card.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda13);
        return Unit.INSTANCE;
    }
}
