/*
 * Composable content lambda that lays out a column node from the given modifier, places a
 * ChannelSection and then a WatchHistorySection in it, and feeds both from the State values it
 * captured. Each callback handed down is cached in the composer's slot table inside its own
 * replace group and is rebuilt only on first composition or when the instances it captures change,
 * so recompositions pass the same callback objects. The node is opened with startReusableNode and
 * closed with endNode at the end, so every child emitted between them belongs to this column.
 */
package app.guide3;

import java.util.List;
import java.util.Set;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dialogs.DeferredCallbackAction;
import app.dialogs.PasswordGate;

import app.playback.SnackbarController;

import app.iptv.model.ChannelInfo;


import app.tvguide.ui.GuideComposablesKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;

import kotlin.Unit;

public final class GuideContent implements Function3 {
    public final List $channels;
    public final PlaybackViewModel $viewModel;
    public final PasswordGate onChannelClick;
    public final boolean isFavoritesEnabled;
    public final SnackbarController $tabs;
    public final State searchQuery;
    public final State $channelsState;
    public final MutableState $selectedTab;
    public final State $guideState;
    public final State $nowPlayingState;
    public final State $epgState;
    public final State $favoritesState;
    public final State $categoryState;
    public final State $searchingState;
    public final State $emptyMessageState;
    public final MutableState onFavoriteToggle;
    public final MutableState onSelectChannel;

    public GuideContent(List list, PlaybackViewModel playbackViewModel, PasswordGate passwordGate, boolean isFavoritesEnabled, SnackbarController snackbarController, State searchQuery, State channelsState, MutableState selectedTab, State guideState, State nowPlayingState, State epgState, State favoritesState, State categoryState, State searchingState, State emptyMessageState, MutableState onFavoriteToggle, MutableState onSelectChannel) {
        this.$channels = list;
        this.$viewModel = playbackViewModel;
        this.onChannelClick = passwordGate;
        this.isFavoritesEnabled = isFavoritesEnabled;
        this.$tabs = snackbarController;
        this.searchQuery = searchQuery;
        this.$channelsState = channelsState;
        this.$selectedTab = selectedTab;
        this.$guideState = guideState;
        this.$nowPlayingState = nowPlayingState;
        this.$epgState = epgState;
        this.$favoritesState = favoritesState;
        this.$categoryState = categoryState;
        this.$searchingState = searchingState;
        this.$emptyMessageState = emptyMessageState;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onSelectChannel = onSelectChannel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier composedModifier = (Modifier)object;
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        Intrinsics.checkNotNullParameter(composedModifier, "mod");
        // When the caller gave no change bits for the modifier (n & 6 is 0), it is compared here
        // and marked 4 if changed or 2 if not; the whole body is skipped only when the masked
        // flags equal 18 and the composer reports it may skip.
        if ((((n & 6) == 0 ? n | (composer.changed(composedModifier) ? 4 : 2) : n) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, composedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null after it is not reached; the check guards
            // the node calls that follow.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node property is pushed only when inserting or when it differs from the value
            // remembered in the slot, so an unchanged measure policy, locals, key hash or modifier
            // costs no node update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            State searchQuery = this.searchQuery;
            // The search query value is passed to ChannelSection as its selection.
            String selection = (String)searchQuery.getValue();
            // hasSeveral is true only for two or more channels; a single-channel or empty list
            // gives false.
            boolean hasSeveral = ((List)this.$channelsState.getValue()).size() > 1;
            // Replace-group keys are fixed constants; each start must pair with its
            // endReplaceGroup so the remembered slots line up on every composition.
            composer.startReplaceGroup(-1350346041);
            PlaybackViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            PasswordGate onChannelClick = this.onChannelClick;
            boolean categoryInvalid = viewModelChanged | composer.changedInstance(onChannelClick);
            Object categoryCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The category callback is rebuilt when either the view model or the password gate
            // instance changed, or when the slot is still empty on first composition.
            if (categoryInvalid || categoryCallback == empty) {
                categoryCallback = new DeferredCallbackAction(viewModel, 3, onChannelClick);
                composer.updateRememberedValue(categoryCallback);
            }
            Function1 onCategory = (Function1)categoryCallback;
            composer.endReplaceGroup(); composer.startReplaceGroup(-1350337678); Object tabCallback = composer.rememberedValue();
            // This callback captures only $selectedTab and is made once, when the slot is empty,
            // with no change check.
            if (tabCallback == empty) {
                tabCallback = new StateUpdateCallback(this.$selectedTab, 0);
                composer.updateRememberedValue(tabCallback);
            }
            Function1 onTab = (Function1)tabCallback;
            composer.endReplaceGroup();
            GuideComposablesKt.ChannelSection(this.$channels, selection, hasSeveral, onCategory, onTab, composer, 24576);
            List guide = (List)this.$guideState.getValue();
            long now = ((Number)this.$nowPlayingState.getValue()).longValue();
            ChannelInfo channelInfo = (ChannelInfo)this.$epgState.getValue();
            // Without a ChannelInfo in the EPG state the stream path is null.
            String streamPath = channelInfo != null ? channelInfo.profileStreamPath() : null;
            Set favorites = (Set)this.$favoritesState.getValue();
            String category = (String)this.$categoryState.getValue();
            composer.startReplaceGroup(-1350321494);
            boolean hydrateInvalid = composer.changedInstance(viewModel);
            Object hydrateCallback = composer.rememberedValue();
            // HydrateVisibleReference depends only on the view model, so only a new view model
            // instance rebuilds it.
            if (hydrateInvalid || hydrateCallback == empty) {
                hydrateCallback = new HydrateVisibleReference(viewModel);
                composer.updateRememberedValue(hydrateCallback);
            }
            FunctionBase hydrateVisible = (FunctionBase)hydrateCallback;
            composer.endReplaceGroup();
            // Message priority: an active search shows the searching text; otherwise a non-blank
            // empty-message value shows the no-match text; otherwise a query of "__favorites__"
            // shows the favorites hint; else the plain text. E.g. searching false, message "x" and
            // query "__favorites__" give the no-match text.
            String emptyText = ((Boolean)this.$searchingState.getValue()).booleanValue() ? "Searching\u2026" : (!kotlin.text.StringsKt.isBlank((String)this.$emptyMessageState.getValue()) ? "No shows, channels or categories match your search." : (Intrinsics.areEqual((String)searchQuery.getValue(), "__favorites__") ? "No favorite channels yet \u2014 tap the star on a channel." : "No channels here."));
            composer.startReplaceGroup(-1350328378);
            boolean verifyChanged = composer.changedInstance(viewModel) | composer.changedInstance(onChannelClick);
            boolean isFavoritesEnabled = this.isFavoritesEnabled;
            // Also rebuilt when isFavoritesEnabled flips, because ChannelTapHandler captures it.
            boolean verifyInvalid = verifyChanged | composer.changed(isFavoritesEnabled);
            Object verifyCallback = composer.rememberedValue();
            if (verifyInvalid || verifyCallback == empty) {
                // ChannelTapHandler receives the view model, the gate, the flag and the
                // onFavoriteToggle state; that state object is not part of the rebuild check.
                verifyCallback = new ChannelTapHandler(viewModel, onChannelClick, isFavoritesEnabled, this.onFavoriteToggle);
                composer.updateRememberedValue(verifyCallback);
            }
            FunctionBase verifyState = (FunctionBase)verifyCallback;
            composer.endReplaceGroup();
            Function1 onChannel = (Function1)verifyState;
            composer.startReplaceGroup(-1350327572);
            Object selectCallback = composer.rememberedValue();
            // Like the tab callback, the selection callback is built once and kept for later
            // compositions.
            if (selectCallback == empty) {
                selectCallback = new StateUpdateCallback(this.onSelectChannel, 1);
                composer.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1)selectCallback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1350325851);
            boolean tabsChanged = composer.changedInstance(viewModel);
            SnackbarController tabs = this.$tabs;
            boolean tabsInvalid = tabsChanged | composer.changedInstance(tabs);
            Object tabsCallback = composer.rememberedValue();
            // The callback built from the view model and the SnackbarController is replaced when
            // either instance changes.
            if (tabsInvalid || tabsCallback == empty) {
                tabsCallback = new DeferredCallbackAction(viewModel, 4, tabs);
                composer.updateRememberedValue(tabsCallback);
            }
            Function1 onTabs = (Function1)tabsCallback;
            composer.endReplaceGroup();
            // The history section receives the guide list, current time, playing stream path,
            // favorites, the four cached callbacks, the empty text and the category.
            GuideComposablesKt.WatchHistorySection(guide, now, streamPath, favorites, onChannel, onSelect, onTabs, (Function1)hydrateVisible, emptyText, category, composer, 196608);
            // endNode closes the node opened by startReusableNode; leaving it out would leave the
            // composer's node stack unbalanced.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
