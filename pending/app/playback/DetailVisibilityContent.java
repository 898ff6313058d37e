/*
 * Renders the body of an animated-visibility block in one of two modes, fixed by which constructor
 * built the instance. In mode 0 it reads the current Company from loadState, remembers it, lays
 * out a full-screen Box with the overlay color and system bar padding, and routes through
 * CompanyWhenMappings to one of six screens. Each screen gets dismiss and action callbacks that
 * capture the shared holders. In mode 1 it lays out a full-screen Box with the background color
 * and renders the movie detail from the uiState, seasonMap and episodeMap holders. Its callbacks
 * wrap BaseItemViewModel methods, and the cast and trailer dialogs follow it while their holders
 * are non-null. Every callback is cached in its own replace group and rebuilt only when one of its
 * keys changes or its slot still holds the empty marker.
 */
package app.playback;

import androidx.compose.runtime.State;

import app.browse.BaseItemViewModel;
import app.browse.VodDetailCallback;
import app.browse.VodDetailFunction;
import app.browse.VodDetailState;
import app.cells.ProgramCell;
import app.dashboard.ChannelActionLambda;
import app.dialogs.DeferredCallbackAction;
import app.focus.FocusActionHandler;
import app.focus.FocusReference;
import app.guide3.StateUpdateCallback;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;
import app.panel.PanelScreen;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;
import app.sheet.SheetScreen;
import app.signin.ActionDispatcher;
import app.signin.PairedAction;
import app.signin.ReceiverCallback;
import app.theme.AccentColors;
import app.ui.OverlayScreen;
import app.ui.UiHelpers;
import app.ui.common2.MovieDetailContent;
import app.xtream.TmdbCastMember;
import app.xtream.TmdbTrailer;

import java.util.List;
import java.util.Map;

/**
 * Content lambda for an animated-visibility block. Both constructors fill the same fields, but
 * what each field holds depends on branch, and c casts them to match. Build each instance only
 * through the constructor for the branch you need.
 */
public final class DetailVisibilityContent implements kotlin.jvm.functions.Function3 {
    // 0 renders the overlay screens, any other value the detail screen
    public final int branch;
    /**
     * Branch 0 keeps a WidthClass in presenter and a RootViewModel in owner. Branch 1 keeps a
     * BaseItemViewModel and a SnackbarController. The casts in c are only sound because of this
     * pairing.
     */
    public final Object presenter;
    public final Object owner;
    /**
     * In branch 0 loadState holds the current Company screen, and detailItem is only passed on to
     * ChannelRules. In branch 1 loadState holds the selected TmdbCastMember and detailItem the
     * selected TmdbTrailer.
     */
    public final androidx.compose.runtime.MutableState loadState;
    public final androidx.compose.runtime.MutableState detailItem;
    /**
     * In branch 0 uiState holds a String, seasonMap a List and episodeMap a Boolean. In branch 1
     * they hold a VodDetailState, a Map and a Map.
     */
    public final androidx.compose.runtime.State uiState;
    public final androidx.compose.runtime.State seasonMap;
    public final androidx.compose.runtime.State episodeMap;

    /**
     * Parameter order differs from field order. DetailScreenContent passes its item, navigator,
     * loading, view model, seasons, versions and title, in that order.
     */
    public DetailVisibilityContent(androidx.compose.runtime.MutableState loadState, WidthClass presenter, androidx.compose.runtime.MutableState detailItem, RootViewModel owner,
            androidx.compose.runtime.MutableState seasonMap, androidx.compose.runtime.MutableState episodeMap, androidx.compose.runtime.MutableState uiState) {
        // branch is final, so an instance built here takes case 0 of invoke on every call and
        // never switches mode.
        this.branch = 0;
        this.loadState = loadState;
        this.presenter = presenter;
        this.detailItem = detailItem;
        this.owner = owner;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
        this.uiState = uiState;
    }

    /**
     * Branch 1 constructor. The three androidx.compose.runtime.State fields receive the detail state, the season map and the
     * episode map.
     */
    public DetailVisibilityContent(BaseItemViewModel presenter, SnackbarController owner, androidx.compose.runtime.MutableState loadState,
            androidx.compose.runtime.MutableState detailItem, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState seasonMap, androidx.compose.runtime.MutableState episodeMap) {
        // Any non-zero branch takes the default arm of invoke; 1 is the only other value any
        // constructor sets.
        this.branch = 1;
        this.presenter = presenter;
        this.owner = owner;
        this.loadState = loadState;
        this.detailItem = detailItem;
        this.uiState = uiState;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
    }

    /**
     * AnimatedVisibility calls this with its scope, the composer and a changed mask, and it
     * returns Unit. The mask is read but no skip test follows, so each call composes the whole
     * block for the selected branch.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The branch field picks the arm. Both arms open a layout node and must close it with
        // endNode before returning, or the composer's group structure goes out of balance.
        switch (branch) {
            case 0:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The scope itself is not used below, but a null scope fails here before any
                    // group or node is opened.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    androidx.compose.runtime.MutableState screenState = loadState;
                    // Reading the holder inside composition subscribes this scope to it, so
                    // setting a new Company recomposes the block. Setting null makes the caller
                    // start the exit animation.
                    Company current = (Company) screenState.getValue();
                    composer.startReplaceGroup(-1532132367);
                    // The screen is re-read from screenState only when current differs from the
                    // stored value or nothing is stored yet. Otherwise the stored screen is used.
                    boolean currentChanged = composer.changed(current);
                    // The remembered value is what the switch below uses. While current stays
                    // equal to the stored value, the same Company instance is reused across
                    // recompositions.
                    Object cachedScreen = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (currentChanged || cachedScreen == empty) {
                        cachedScreen = (Company) screenState.getValue();
                        composer.updateRememberedValue(cachedScreen);
                    }
                    Company screen = (Company) cachedScreen;
                    composer.endReplaceGroup();
                    // Modifiers apply outer to inner. The box first fills the screen, then the
                    // overlay color is painted over that full area, and only then does the padding
                    // inset the children away from the system bars.
                    androidx.compose.ui.Modifier modifier = // The window-insets padding here is systemBarsPadding (which insets padding it is, is not
                    // certain from the call shape).
                    androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                            AccentColors.overlayColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f));
                    // A Box policy with top-start alignment and without propagated minimum
                    // constraints, so each screen is placed at the top-left of the padded area at
                    // its own size.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The compound key hash, the composition locals and the materialized modifier
                    // are collected first, because the node setters below push exactly these
                    // values into the layout node.
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be created through a matching applier, so the type is checked
                    // before startReusableNode opens the node.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On the first composition a new layout node is created from the factory. On
                    // later passes the existing node is reused and only its changed properties are
                    // updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each property setter runs only while inserting or when the stored slot value
                    // differs. An unchanged policy, locals map, key or modifier is therefore not
                    // pushed to the node again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // A null screen maps to -1 and leaves the container empty. Company ordinals go
                    // through CompanyWhenMappings to 1..6, and any other result throws. A new
                    // Company constant needs both a mapping entry and a case here.
                    switch (screen == null ? -1 : CompanyWhenMappings.$SwitchMap$app$playback$Company[screen.ordinal()]) {
                        // Each of cases -1 through 6 opens one outer replace group and leaves it
                        // open. The single endReplaceGroup after the switch closes it, so a new
                        // case must follow the same pattern.
                        case -1:
                            composer.startReplaceGroup(-895822179);
                            break;
                        case 1:
                            {
                                // The outer group covers the whole case. Each callback below then
                                // gets its own nested group, so the slot positions of its cache
                                // stay fixed between passes.
                                composer.startReplaceGroup(-895858304);
                                composer.startReplaceGroup(-895856920);
                                // Every callback here follows one rule: it is recreated when a
                                // holder or model in its key changed, or when its slot still
                                // equals empty. Each case passes its own ScreenStateAction tag, 0
                                // to 6.
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ActionDispatcher(screenState, 29);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895855063);
                                // This cast holds only for instances built by the branch 0
                                // constructor, which stores a WidthClass in presenter.
                                WidthClass widthClass = (WidthClass) presenter;
                                // ChannelRules captures widthClass, screenState and itemState, so
                                // all three are part of its key.
                                boolean changed = composer.changed(widthClass) | composer.changed(screenState);
                                androidx.compose.runtime.MutableState itemState = this.detailItem;
                                boolean itemChanged = changed | composer.changed(itemState);
                                Object cachedSelect = composer.rememberedValue();
                                if (itemChanged || cachedSelect == empty) {
                                    cachedSelect = new ChannelRules(widthClass, screenState, itemState, 1);
                                    composer.updateRememberedValue(cachedSelect);
                                }
                                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) cachedSelect;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895853039);
                                // Two separate ScreenStateAction instances, with tags 4 and 5, are
                                // cached in two groups. Both are rebuilt only when screenState
                                // changes.
                                boolean firstChanged = composer.changed(screenState);
                                Object cachedFirst = composer.rememberedValue();
                                if (firstChanged || cachedFirst == empty) {
                                    cachedFirst = new ScreenStateAction(screenState, 4);
                                    composer.updateRememberedValue(cachedFirst);
                                }
                                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) cachedFirst;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895850767);
                                boolean secondChanged = composer.changed(screenState);
                                Object cachedSecond = composer.rememberedValue();
                                if (secondChanged || cachedSecond == empty) {
                                    cachedSecond = new ScreenStateAction(screenState, 5);
                                    composer.updateRememberedValue(cachedSecond);
                                }
                                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) cachedSecond;
                                composer.endReplaceGroup();
                                // The four callbacks go in the order dismiss, select, first
                                // action, second action. null and 0 fill the last argument and the
                                // changed mask.
                                ProgramCell.actionsContent(onDismiss, onSelect, firstAction, secondAction, null, composer, 0);
                                break;
                            }
                        case 2:
                            {
                                composer.startReplaceGroup(-895847775);
                                composer.startReplaceGroup(-895847032);
                                // Cases 2, 4, 5 and 6 each cache a single dismiss callback keyed
                                // on screenState and differ only in the tag and the screen they
                                // render.
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 6);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                // The settings screen receives only the dismiss callback. null and
                                // 0 are passed for its remaining argument and its changed mask.
                                SettingsScreensKt.settingsScreen(onDismiss, null, composer, 0);
                                break;
                            }
                        case 3:
                            {
                                composer.startReplaceGroup(-895844749);
                                // These casts match the branch 0 holders: a List of items, a
                                // Boolean flag and the selected String.
                                List items = (List) seasonMap.getValue();
                                // Unboxing throws if the holder ever holds null, so the branch 0
                                // episodeMap holder must always contain a Boolean.
                                boolean flag = (Boolean) episodeMap.getValue();
                                String selected = (String) this.uiState.getValue();
                                composer.startReplaceGroup(-895839772);
                                // The owner field holds a RootViewModel only in branch 0. In
                                // branch 1 the same field holds a SnackbarController.
                                RootViewModel viewModel = (RootViewModel) this.owner;
                                // changedInstance compares by reference, so a new view model
                                // instance rebuilds the handler even if it is equal to the old
                                // one. screenState is keyed as well because the handler captures
                                // it.
                                boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(screenState);
                                Object cachedSelect = composer.rememberedValue();
                                if (selectChanged || cachedSelect == empty) {
                                    cachedSelect = new ServiceActionHandler(viewModel, screenState, 1);
                                    composer.updateRememberedValue(cachedSelect);
                                }
                                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) cachedSelect;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895837055);
                                boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(screenState);
                                Object cachedAction = composer.rememberedValue();
                                if (actionChanged || cachedAction == empty) {
                                    // PairedAction captures viewModel and screenState, so both are
                                    // its keys, as in the select handler above.
                                    cachedAction = new PairedAction(viewModel, 9, screenState);
                                    composer.updateRememberedValue(cachedAction);
                                }
                                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) cachedAction;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895834476);
                                // ReceiverCallback captures only viewModel, so viewModel alone is
                                // its key.
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object cachedCallback = composer.rememberedValue();
                                if (viewModelChanged || cachedCallback == empty) {
                                    cachedCallback = new ReceiverCallback(3, viewModel);
                                    composer.updateRememberedValue(cachedCallback);
                                }
                                kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) cachedCallback;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-895832376);
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    // Tag 0 is used by this case. Case 1 uses tags 4 and 5 and
                                    // cases 2, 4, 5 and 6 use 6, 1, 2 and 3, so all seven tags
                                    // from 0 to 6 appear once.
                                    cachedDismiss = new ScreenStateAction(screenState, 0);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                // The list gets its data from the three holders read above,
                                // together with the select, action, item and dismiss callbacks, in
                                // that order.
                                ProgramCell.listContent(items, flag, selected, onSelect, onAction, onItem, onDismiss, composer, 0);
                                break;
                            }
                        case 4:
                            {
                                composer.startReplaceGroup(-895829764);
                                composer.startReplaceGroup(-895829176);
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 1);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                // As in case 2, the panel screen takes the dismiss callback, then
                                // null and a zero changed mask.
                                PanelScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        case 5:
                            {
                                composer.startReplaceGroup(-895827262);
                                composer.startReplaceGroup(-895826488);
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 2);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                OverlayScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        case 6:
                            {
                                composer.startReplaceGroup(-895824541);
                                composer.startReplaceGroup(-895823736);
                                boolean stateChanged = composer.changed(screenState);
                                Object cachedDismiss = composer.rememberedValue();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 3);
                                    composer.updateRememberedValue(cachedDismiss);
                                }
                                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                                composer.endReplaceGroup();
                                SheetScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        default:
                            composer.startReplaceGroup(-895859140);
                            composer.endReplaceGroup();
                            // Reached when the mapped ordinal is outside -1..6. This code never
                            // sees such a value unless CompanyWhenMappings and Company get out of
                            // step.
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // This closes whichever outer group the matched case opened. The default arm
                    // closes its own group and throws, so it never reaches this line.
                    composer.endReplaceGroup();
                    // endNode closes the Box node opened by startReusableNode, after all of its
                    // children have been composed.
                    composer.endNode();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // Unlike branch 0 there is no system bar padding here. The box fills the
                    // screen and paints the background color behind the detail content.
                    androidx.compose.ui.Modifier modifier = app.interop.ComposeInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                            AccentColors.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    // This starts as null and the trailer title logic below reads it. No other
                    // code in this arm assigns it.
                    String fallbackTitle = null;
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node setup matches branch 0: create on insert, otherwise reuse, then
                    // push each property only when it differs from the stored slot.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // stateHolder is uiState itself. detailState is read once here for
                    // detailContent.
                    androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) this.uiState;
                    // These casts hold only for branch 1 holders. Reading all three here
                    // subscribes this scope, so a new detail state or a new map recomposes the
                    // whole detail.
                    VodDetailState detailState = (VodDetailState) stateHolder.getValue();
                    Map seasons = (Map) seasonMap.getValue();
                    Map episodes = (Map) episodeMap.getValue();
                    composer.startReplaceGroup(-1142370962);
                    // In branch 1 presenter holds a BaseItemViewModel. Every callback below that
                    // calls into the model uses it as a key.
                    BaseItemViewModel viewModel = (BaseItemViewModel) presenter;
                    boolean closeChanged = composer.changedInstance(viewModel);
                    Object cachedClose = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (closeChanged || cachedClose == empty) {
                        // Arity 0 wraps BaseItemViewModel.closeDetail. It is rebuilt only when
                        // viewModel changes.
                        FocusActionHandler closeDetail = new FocusActionHandler(0, viewModel, BaseItemViewModel.class,
                                "closeDetail", "closeDetail()V", 0, 8);
                        composer.updateRememberedValue(closeDetail);
                        cachedClose = closeDetail;
                    }
                    // The cache holds a function reference, which is cast back and then passed on
                    // as a Function0, since that is the type detailContent expects for onClose.
                    kotlin.jvm.internal.FunctionReferenceImpl closeReference = (kotlin.jvm.internal.FunctionReferenceImpl) cachedClose;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeReference;
                    composer.startReplaceGroup(-1142369554);
                    boolean itemChanged = composer.changedInstance(viewModel);
                    Object cachedItem = composer.rememberedValue();
                    if (itemChanged || cachedItem == empty) {
                        // VodDetailCallback captures only viewModel, so viewModel alone is its
                        // key.
                        cachedItem = new VodDetailCallback(viewModel, 0);
                        composer.updateRememberedValue(cachedItem);
                    }
                    kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) cachedItem;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142366959);
                    boolean eventChanged = composer.changedInstance(viewModel);
                    Object cachedEvent = composer.rememberedValue();
                    if (eventChanged || cachedEvent == empty) {
                        // onItemEvent takes two arguments. It is rebuilt only when viewModel
                        // changes.
                        cachedEvent = new VodDetailFunction(0, viewModel);
                        composer.updateRememberedValue(cachedEvent);
                    }
                    kotlin.jvm.functions.Function2 onItemEvent = (kotlin.jvm.functions.Function2) cachedEvent;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142364452);
                    // The key is viewModel only. stateHolder is the final uiState field, so it
                    // cannot change for this instance.
                    boolean stateActionChanged = composer.changedInstance(viewModel);
                    Object cachedStateAction = composer.rememberedValue();
                    if (stateActionChanged || cachedStateAction == empty) {
                        cachedStateAction = new PairedAction(stateHolder, 24, viewModel);
                        composer.updateRememberedValue(cachedStateAction);
                    }
                    kotlin.jvm.functions.Function0 onStateAction = (kotlin.jvm.functions.Function0) cachedStateAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142361146);
                    SnackbarController snackbar = (SnackbarController) this.owner;
                    // Both captured objects are compared by reference. A new controller or a new
                    // model instance rebuilds the lambda.
                    boolean snackbarChanged = composer.changedInstance(snackbar) | composer.changedInstance(viewModel);
                    Object cachedSnackbarAction = composer.rememberedValue();
                    if (snackbarChanged || cachedSnackbarAction == empty) {
                        // ChannelActionLambda captures stateHolder, snackbar and viewModel.
                        cachedSnackbarAction = new ChannelActionLambda(stateHolder, snackbar, viewModel);
                        composer.updateRememberedValue(cachedSnackbarAction);
                    }
                    kotlin.jvm.functions.Function0 onSnackbarAction = (kotlin.jvm.functions.Function0) cachedSnackbarAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142352882);
                    boolean openVersionChanged = composer.changedInstance(viewModel);
                    Object cachedOpenVersion = composer.rememberedValue();
                    androidx.compose.runtime.State uiStateRef;
                    // Both arms set uiStateRef to stateHolder. Only the rebuild of the openVersion
                    // reference depends on the condition, so the trailer title always reads the
                    // same holder as detailState.
                    if (!openVersionChanged && cachedOpenVersion != empty) {
                        uiStateRef = stateHolder;
                    } else {
                        uiStateRef = stateHolder;
                        // Arity 1 wraps BaseItemViewModel.openVersion, which takes one item.
                        FocusReference openVersion = new FocusReference(1, viewModel, BaseItemViewModel.class, "openVersion",
                                "openVersion(Lapp/sampleapp/mobile/data/model/VodItem;)V", 0, 9);
                        composer.updateRememberedValue(openVersion);
                        cachedOpenVersion = openVersion;
                    }
                    // As with closeDetail, the cached reference is cast and then exposed as a
                    // Function1 for the detail content.
                    kotlin.jvm.internal.FunctionReferenceImpl openVersionReference = (kotlin.jvm.internal.FunctionReferenceImpl) cachedOpenVersion;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onOpenVersion = (kotlin.jvm.functions.Function1) openVersionReference;
                    composer.startReplaceGroup(-1142351217);
                    boolean selectSeasonChanged = composer.changedInstance(viewModel);
                    Object cachedSelectSeason = composer.rememberedValue();
                    if (selectSeasonChanged || cachedSelectSeason == empty) {
                        // Arity 1 wraps selectSeason, which takes an int season value.
                        FocusReference selectSeason = new FocusReference(1, viewModel, BaseItemViewModel.class,
                                "selectSeason", "selectSeason(I)V", 0, 10);
                        // Like the other references, selectSeason is stored in the slot once per
                        // view model and reused on later passes.
                        composer.updateRememberedValue(selectSeason);
                        cachedSelectSeason = selectSeason;
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl selectSeasonReference = (kotlin.jvm.internal.FunctionReferenceImpl) cachedSelectSeason;
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function1 onSelectSeason = (kotlin.jvm.functions.Function1) selectSeasonReference;
                    composer.startReplaceGroup(-1142349770);
                    androidx.compose.runtime.MutableState castState = loadState;
                    // The cast and trailer selection callbacks depend only on their own holders.
                    // The detail content reports selections through them, and the dialogs below
                    // read the same holders back.
                    boolean castChanged = composer.changed(castState);
                    Object cachedCastSelected = composer.rememberedValue();
                    if (castChanged || cachedCastSelected == empty) {
                        cachedCastSelected = new StateUpdateCallback(castState, 7);
                        composer.updateRememberedValue(cachedCastSelected);
                    }
                    kotlin.jvm.functions.Function1 onCastSelected = (kotlin.jvm.functions.Function1) cachedCastSelected;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142348075);
                    androidx.compose.runtime.MutableState trailerState = this.detailItem;
                    boolean trailerChanged = composer.changed(trailerState);
                    Object cachedTrailerSelected = composer.rememberedValue();
                    if (trailerChanged || cachedTrailerSelected == empty) {
                        cachedTrailerSelected = new StateUpdateCallback(trailerState, 8);
                        composer.updateRememberedValue(cachedTrailerSelected);
                    }
                    kotlin.jvm.functions.Function1 onTrailerSelected = (kotlin.jvm.functions.Function1) cachedTrailerSelected;
                    composer.endReplaceGroup();
                    // Nine callbacks follow the state and the two maps. The two trailing zeros are
                    // empty changed masks, so detailContent compares all of its arguments itself.
                    MovieDetailContent.detailContent(detailState, seasons, episodes, onClose, onItem, onItemEvent,
                            onStateAction, onSnackbarAction, onOpenVersion, onSelectSeason, onCastSelected,
                            onTrailerSelected, composer, 0, 0);
                    // The cast dialog is composed after the detail content, and only while
                    // castState holds a member. castState is read here, so a cleared holder
                    // removes the dialog on the next pass.
                    TmdbCastMember castMember = (TmdbCastMember) castState.getValue();
                    // The group encloses the conditional, so the slots after it stay in place
                    // whether or not the dialog is present.
                    composer.startReplaceGroup(-1142345818);
                    if (castMember != null) {
                        composer.startReplaceGroup(12550679);
                        boolean castDismissChanged = composer.changed(castState);
                        Object cachedCastDismiss = composer.rememberedValue();
                        if (castDismissChanged || cachedCastDismiss == empty) {
                            // Tag 11 resets the cast holder. Once the holder is null, the next
                            // pass skips this block and the dialog leaves the composition.
                            cachedCastDismiss = new StateResetAction(castState, 11);
                            composer.updateRememberedValue(cachedCastDismiss);
                        }
                        kotlin.jvm.functions.Function0 onCastDismiss = (kotlin.jvm.functions.Function0) cachedCastDismiss;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(12552234);
                        // This callback captures both castState and viewModel, so both are keys.
                        boolean castActionChanged = composer.changed(castState) | composer.changedInstance(viewModel);
                        Object cachedCastAction = composer.rememberedValue();
                        if (castActionChanged || cachedCastAction == empty) {
                            // DeferredCallbackAction receives viewModel, tag 13 and castState, so
                            // it can act through the model and also reach the selected member's
                            // holder.
                            cachedCastAction = new DeferredCallbackAction(viewModel, 13, castState);
                            composer.updateRememberedValue(cachedCastAction);
                        }
                        kotlin.jvm.functions.Function1 onCastAction = (kotlin.jvm.functions.Function1) cachedCastAction;
                        composer.endReplaceGroup();
                        // The member read above is passed directly, so the dialog shows whichever
                        // member was selected last.
                        MovieDetailContent.castMemberDialog(castMember, onCastDismiss, onCastAction, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The trailer dialog is shown only while trailerState is non-null, and it is
                    // composed after the cast dialog.
                    TmdbTrailer trailer = (TmdbTrailer) trailerState.getValue();
                    // The same wrapping-group pattern as the cast dialog keeps the trailer
                    // dialog's slots stable.
                    composer.startReplaceGroup(-1142338851);
                    if (trailer != null) {
                        // title of the item, else of the loaded detail, else empty
                        VodItem vodItem = ((VodDetailState) uiStateRef.getValue()).item;
                        String title;
                        // The item title is preferred. For example, a null item title with a
                        // detail title "Pilot" gives "Pilot". When both are null the result is "".
                        if (vodItem == null || (title = vodItem.title) == null) {
                            VodDetail vodDetail = ((VodDetailState) uiStateRef.getValue()).detail;
                            if (vodDetail != null) {
                                fallbackTitle = vodDetail.title;
                            }
                            // fallbackTitle starts as null at method entry and is set only here.
                            // So a missing detail, or a detail without a title, gives an empty
                            // title rather than null.
                            if (fallbackTitle == null) {
                                title = "";
                            } else {
                                title = fallbackTitle;
                            }
                        }
                        // The dismiss callback is created only after the title is resolved, so its
                        // group always follows the title reads in slot order.
                        composer.startReplaceGroup(-1142332777);
                        boolean trailerDismissChanged = composer.changed(trailerState);
                        Object cachedTrailerDismiss = composer.rememberedValue();
                        if (trailerDismissChanged || cachedTrailerDismiss == empty) {
                            // StateResetAction is keyed on trailerState only. Tag 12 is used here
                            // and tag 11 for the cast dialog.
                            cachedTrailerDismiss = new StateResetAction(trailerState, 12);
                            composer.updateRememberedValue(cachedTrailerDismiss);
                        }
                        kotlin.jvm.functions.Function0 onTrailerDismiss = (kotlin.jvm.functions.Function0) cachedTrailerDismiss;
                        composer.endReplaceGroup();
                        // The dialog receives the selected trailer, the resolved non-null title
                        // and the reset callback.
                        UiHelpers.trailerDialog(trailer, title, onTrailerDismiss, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // This closes the branch 1 Box node once the detail content and both optional
                    // dialogs have been composed inside it.
                    composer.endNode();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
