package app.settings;

import Q.S0_2;
import Q.Z_2;
import F3.Function0;
import F3.Function1;
import G3.Intrinsics;
import app.playback.SettingsTabsLambda;
import app.playback.SnackbarController;
import app.dialogs.PasswordGate;
import app.dashboard.ComposableItemContent;
import app.dashboard.ConnectionListItemContent;
import app.dashboard.HomeSectionContent;
import app.player.controls.ContentLambda;
import app.player.controls.TrackSheetContent;
import s3.Unit;

import java.util.List;

// Builds the items of the settings LazyColumn; some sections are added only when their lists are not empty.
public final class GroupsListContent implements Function1 {
    /**
     * Of these states, only the four item lists (primary, secondary, tertiary, quaternary) are
     * read here through getValue. The rest are passed on unread to the row builders.
     */
    public final S0_2 headerState;
    public final Z_2 contentState;
    public final LiveTvViewModel viewModel;
    public final S0_2 lockedState;
    public final S0_2 groupsState;
    public final S0_2 visibleState;
    public final S0_2 categoryState;
    public final SnackbarController snackbarController;
    public final S0_2 filterState;
    public final S0_2 sortState;
    public final S0_2 pageState;
    public final S0_2 enabledState;
    public final S0_2 selectedState;
    public final S0_2 favoriteState;
    public final S0_2 hiddenState;
    public final S0_2 lockState;
    public final S0_2 adultState;
    public final S0_2 ratingState;
    public final S0_2 liveItems;
    public final S0_2 vodItems;
    public final S0_2 seriesItems;
    public final S0_2 favoriteItems;
    public final S0_2 primaryItems;
    public final S0_2 secondaryItems;
    public final PasswordGate passwordGate;
    public final S0_2 tertiaryItems;
    public final S0_2 quaternaryItems;
    public final S0_2 searchQueryState;
    public final S0_2 sortOrder;
    public final Z_2 selectedGroupState;
    public final S0_2 expandedState;
    public final S0_2 epgState;
    public final S0_2 epgItems;
    public final S0_2 flagState;
    public final S0_2 lastSearchState;
    public final S0_2 sessionState;
    public final S0_2 syncState;
    public final S0_2 lastSyncState;
    public final Function0 onAction;

    /**
     * Parameters arrive as Z_2 but most are stored as S0_2, so invoke casts them back to Z_2
     * before handing them to the row builders.
     */
    public GroupsListContent(Z_2 headerState, Z_2 contentState, LiveTvViewModel viewModel,
                       Z_2 lockedState, Z_2 groupsState,
                       Z_2 visibleState, Z_2 categoryState,
                       SnackbarController snackbarController, Z_2 filterState,
                       Z_2 sortState, Z_2 pageState,
                       Z_2 enabledState, Z_2 selectedState,
                       Z_2 favoriteState, Z_2 hiddenState,
                       Z_2 lockState, Z_2 adultState,
                       Z_2 ratingState,
                       Z_2 liveItems, Z_2 vodItems, Z_2 seriesItems,
                       Z_2 favoriteItems, Z_2 primaryItems, Z_2 secondaryItems,
                       PasswordGate passwordGate, Z_2 tertiaryItems, Z_2 quaternaryItems,
                       Z_2 searchQueryState, Z_2 sortOrder,
                       Z_2 selectedGroupState, Z_2 expandedState,
                       Z_2 epgState, Z_2 epgItems,
                       Z_2 flagState, Z_2 lastSearchState,
                       Z_2 sessionState, Z_2 syncState,
                       Z_2 lastSyncState, Function0 onAction) {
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
        y.j_2 lazyListScope = (y.j_2) receiver;
        // A null receiver throws here, before any item has been added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        x.y_2.i(lazyListScope, null, new Y.a_2(221816238, new HomeSectionContent((Z_2) this.headerState, 5), true), 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(1323976293, new ContentLambda(this.contentState, 1), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.lockedStateHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(-1588849817, new SettingItemLambda(this.viewModel, (Z_2) this.lockedState, (Z_2) this.groupsState, 0), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.visibleStateHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(-206708631, new SettingItemLambda((Z_2) this.visibleState, this.viewModel, (Z_2) this.categoryState), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.filterStateHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(1175432555, new ConnectionListItemContent(this.snackbarController, (Z_2) this.filterState, 1), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.sortStateHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(-1737393555, new SettingItemLambda(this.viewModel, (Z_2) this.sortState, (Z_2) this.pageState, 2), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.enabledStateHeader, 3);
        // The same row class appears again further down with kind 0 and the EPG and sync states.
        // Both uses take the view model plus seven states.
        x.y_2.i(lazyListScope, null, new Y.a_2(-928624856, new SettingsListItemContent(this.viewModel, (Z_2) this.enabledState, (Z_2) this.selectedState, (Z_2) this.favoriteState, (Z_2) this.hiddenState, (Z_2) this.lockState, (Z_2) this.adultState, (Z_2) this.ratingState, 1), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.liveItemsHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(453516330, new TrackSheetContent(this.viewModel, (Z_2) this.liveItems, (Z_2) this.vodItems, (Z_2) this.seriesItems, (Z_2) this.favoriteItems, 1), true), 3);
        // The header and row are added only when at least one of primaryItems or secondaryItems is
        // non-empty. A null list value throws NullPointerException here.
        if (!((List) this.primaryItems.getValue()).isEmpty() || !((List) this.secondaryItems.getValue()).isEmpty()) {
            x.y_2.i(lazyListScope, null, ComposableSingletons.primaryItemsHeader, 3);
            x.y_2.i(lazyListScope, null, new Y.a_2(-923123072, new ChannelListItem((Z_2) this.primaryItems, this.passwordGate, this.viewModel, (Z_2) this.secondaryItems, 1), true), 3);
        }
        // Same rule for the tertiary and quaternary pair. Note that the row receives
        // quaternaryItems first and tertiaryItems last, with kind 0, whereas the primary row uses
        // kind 1.
        if (!((List) this.tertiaryItems.getValue()).isEmpty() || !((List) this.quaternaryItems.getValue()).isEmpty()) {
            x.y_2.i(lazyListScope, null, ComposableSingletons.quaternaryItemsHeader, 3);
            x.y_2.i(lazyListScope, null, new Y.a_2(548927159, new ChannelListItem((Z_2) this.quaternaryItems, this.passwordGate, this.viewModel, (Z_2) this.tertiaryItems, 0), true), 3);
        }
        x.y_2.i(lazyListScope, null, ComposableSingletons.searchQueryHeader, 3);
        // The search tabs row always gets quaternaryItems and contentState, whether or not the
        // section above was added.
        x.y_2.i(lazyListScope, null, new Y.a_2(1835657516, new SettingsTabsLambda((Z_2) this.searchQueryState, this.passwordGate, this.viewModel, (Z_2) this.sortOrder, this.selectedGroupState, this.contentState, (Z_2) this.expandedState, (Z_2) this.quaternaryItems), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.epgStateHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(-1077168594, new SettingsListItemContent(this.viewModel, (Z_2) this.epgState, (Z_2) this.epgItems, (Z_2) this.flagState, (Z_2) this.lastSearchState, (Z_2) this.sessionState, (Z_2) this.syncState, (Z_2) this.lastSyncState, 0), true), 3);
        x.y_2.i(lazyListScope, null, ComposableSingletons.actionHeader, 3);
        x.y_2.i(lazyListScope, null, new Y.a_2(304972592, new ComposableItemContent(this.viewModel, this.onAction, this.contentState, 2), true), 3);
        // The footer is always the last item; any new section belongs above it.
        x.y_2.i(lazyListScope, null, ComposableSingletons.footer, 3);
        return Unit.INSTANCE;
    }
}
