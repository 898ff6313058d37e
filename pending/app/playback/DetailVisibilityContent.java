package app.playback;

import Q.S0_2;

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
public final class DetailVisibilityContent implements F3.f_2 {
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
    public final Q.Z_2 loadState;
    public final Q.Z_2 detailItem;
    /**
     * In branch 0 uiState holds a String, seasonMap a List and episodeMap a Boolean. In branch 1
     * they hold a VodDetailState, a Map and a Map.
     */
    public final S0_2 uiState;
    public final S0_2 seasonMap;
    public final S0_2 episodeMap;

    /**
     * Parameter order differs from field order. DetailScreenContent passes its item, navigator,
     * loading, view model, seasons, versions and title, in that order.
     */
    public DetailVisibilityContent(Q.Z_2 loadState, WidthClass presenter, Q.Z_2 detailItem, RootViewModel owner,
            Q.Z_2 seasonMap, Q.Z_2 episodeMap, Q.Z_2 uiState) {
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
     * Branch 1 constructor. The three S0_2 fields receive the detail state, the season map and the
     * episode map.
     */
    public DetailVisibilityContent(BaseItemViewModel presenter, SnackbarController owner, Q.Z_2 loadState,
            Q.Z_2 detailItem, Q.Z_2 uiState, Q.Z_2 seasonMap, Q.Z_2 episodeMap) {
        this.branch = 1;
        this.presenter = presenter;
        this.owner = owner;
        this.loadState = loadState;
        this.detailItem = detailItem;
        this.uiState = uiState;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (branch) {
            case 0:
                {
                    q.j_2 scope = (q.j_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    Q.Z_2 screenState = loadState;
                    Company current = (Company) screenState.getValue();
                    composer.b0(-1532132367);
                    // The screen is re-read from screenState only when current differs from the
                    // stored value or nothing is stored yet. Otherwise the stored screen is used.
                    boolean currentChanged = composer.g(current);
                    Object cachedScreen = composer.Q();
                    Q.T_2 empty = Q.m_2.a;
                    if (currentChanged || cachedScreen == empty) {
                        cachedScreen = (Company) screenState.getValue();
                        composer.l0(cachedScreen);
                    }
                    Company screen = (Company) cachedScreen;
                    composer.r(false);
                    c0.o_2 modifier = x.e_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                            AccentColors.overlayColor()));
                    z0.G_2 measurePolicy = x.q_2.e(c0.b_2.i, false);
                    int compositeKey = composer.P;
                    Q.k0_2 locals = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                    Q.d_2.a0(B0.j_2.e, composer, locals);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKey)) {
                        androidx.datastore.preferences.protobuf.K.x(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Q.d_2.a0(B0.j_2.d, composer, materialized);
                    // A null screen maps to -1 and leaves the container empty. Company ordinals go
                    // through CompanyWhenMappings to 1..6, and any other result throws. A new
                    // Company constant needs both a mapping entry and a case here.
                    switch (screen == null ? -1 : CompanyWhenMappings.$SwitchMap$app$playback$Company[screen.ordinal()]) {
                        case -1:
                            composer.b0(-895822179);
                            break;
                        case 1:
                            {
                                composer.b0(-895858304);
                                composer.b0(-895856920);
                                // Every callback here follows one rule: it is recreated when a
                                // holder or model in its key changed, or when its slot still
                                // equals empty. Each case passes its own ScreenStateAction tag, 0
                                // to 6.
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ActionDispatcher(screenState, 29);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                composer.b0(-895855063);
                                WidthClass widthClass = (WidthClass) presenter;
                                // ChannelRules captures widthClass, screenState and itemState, so
                                // all three are part of its key.
                                boolean changed = composer.g(widthClass) | composer.g(screenState);
                                Q.Z_2 itemState = this.detailItem;
                                boolean itemChanged = changed | composer.g(itemState);
                                Object cachedSelect = composer.Q();
                                if (itemChanged || cachedSelect == empty) {
                                    cachedSelect = new ChannelRules(widthClass, screenState, itemState, 1);
                                    composer.l0(cachedSelect);
                                }
                                F3.c_2 onSelect = (F3.c_2) cachedSelect;
                                composer.r(false);
                                composer.b0(-895853039);
                                boolean firstChanged = composer.g(screenState);
                                Object cachedFirst = composer.Q();
                                if (firstChanged || cachedFirst == empty) {
                                    cachedFirst = new ScreenStateAction(screenState, 4);
                                    composer.l0(cachedFirst);
                                }
                                F3.a_2 firstAction = (F3.a_2) cachedFirst;
                                composer.r(false);
                                composer.b0(-895850767);
                                boolean secondChanged = composer.g(screenState);
                                Object cachedSecond = composer.Q();
                                if (secondChanged || cachedSecond == empty) {
                                    cachedSecond = new ScreenStateAction(screenState, 5);
                                    composer.l0(cachedSecond);
                                }
                                F3.a_2 secondAction = (F3.a_2) cachedSecond;
                                composer.r(false);
                                ProgramCell.actionsContent(onDismiss, onSelect, firstAction, secondAction, null, composer, 0);
                                break;
                            }
                        case 2:
                            {
                                composer.b0(-895847775);
                                composer.b0(-895847032);
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 6);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                SettingsScreensKt.settingsScreen(onDismiss, null, composer, 0);
                                break;
                            }
                        case 3:
                            {
                                composer.b0(-895844749);
                                // These casts match the branch 0 holders: a List of items, a
                                // Boolean flag and the selected String.
                                List items = (List) seasonMap.getValue();
                                boolean flag = (Boolean) episodeMap.getValue();
                                String selected = (String) this.uiState.getValue();
                                composer.b0(-895839772);
                                RootViewModel viewModel = (RootViewModel) this.owner;
                                boolean selectChanged = composer.i(viewModel) | composer.g(screenState);
                                Object cachedSelect = composer.Q();
                                if (selectChanged || cachedSelect == empty) {
                                    cachedSelect = new ServiceActionHandler(viewModel, screenState, 1);
                                    composer.l0(cachedSelect);
                                }
                                F3.c_2 onSelect = (F3.c_2) cachedSelect;
                                composer.r(false);
                                composer.b0(-895837055);
                                boolean actionChanged = composer.i(viewModel) | composer.g(screenState);
                                Object cachedAction = composer.Q();
                                if (actionChanged || cachedAction == empty) {
                                    cachedAction = new PairedAction(viewModel, 9, screenState);
                                    composer.l0(cachedAction);
                                }
                                F3.a_2 onAction = (F3.a_2) cachedAction;
                                composer.r(false);
                                composer.b0(-895834476);
                                // ReceiverCallback captures only viewModel, so viewModel alone is
                                // its key.
                                boolean viewModelChanged = composer.i(viewModel);
                                Object cachedCallback = composer.Q();
                                if (viewModelChanged || cachedCallback == empty) {
                                    cachedCallback = new ReceiverCallback(3, viewModel);
                                    composer.l0(cachedCallback);
                                }
                                F3.c_2 onItem = (F3.c_2) cachedCallback;
                                composer.r(false);
                                composer.b0(-895832376);
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 0);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                ProgramCell.listContent(items, flag, selected, onSelect, onAction, onItem, onDismiss, composer, 0);
                                break;
                            }
                        case 4:
                            {
                                composer.b0(-895829764);
                                composer.b0(-895829176);
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 1);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                PanelScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        case 5:
                            {
                                composer.b0(-895827262);
                                composer.b0(-895826488);
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 2);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                OverlayScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        case 6:
                            {
                                composer.b0(-895824541);
                                composer.b0(-895823736);
                                boolean stateChanged = composer.g(screenState);
                                Object cachedDismiss = composer.Q();
                                if (stateChanged || cachedDismiss == empty) {
                                    cachedDismiss = new ScreenStateAction(screenState, 3);
                                    composer.l0(cachedDismiss);
                                }
                                F3.a_2 onDismiss = (F3.a_2) cachedDismiss;
                                composer.r(false);
                                SheetScreen.content(onDismiss, null, composer, 0);
                                break;
                            }
                        default:
                            composer.b0(-895859140);
                            composer.r(false);
                            // Reached when the mapped ordinal is outside -1..6. This code never
                            // sees such a value unless CompanyWhenMappings and Company get out of
                            // step.
                            throw new G0.e_2();
                    }
                    composer.r(false);
                    composer.r(true);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    q.j_2 scope = (q.j_2) scopeArg;
                    Q.q_2 composer = (Q.q_2) composerArg;
                    ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    c0.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            AccentColors.backgroundColor, j0.M_2.a);
                    z0.G_2 measurePolicy = x.q_2.e(c0.b_2.i, false);
                    int compositeKey = composer.P;
                    Q.k0_2 locals = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, modifier);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    boolean hasApplier = composer.a instanceof Q.e_2;
                    String fallbackTitle = null;
                    if (!hasApplier) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
                    Q.d_2.a0(B0.j_2.e, composer, locals);
                    B0.h_2 setCompositeKey = B0.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKey)) {
                        androidx.datastore.preferences.protobuf.K.x(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Q.d_2.a0(B0.j_2.d, composer, materialized);
                    // stateHolder is uiState itself. detailState is read once here for
                    // detailContent.
                    Q.Z_2 stateHolder = (Q.Z_2) this.uiState;
                    VodDetailState detailState = (VodDetailState) stateHolder.getValue();
                    Map seasons = (Map) seasonMap.getValue();
                    Map episodes = (Map) episodeMap.getValue();
                    composer.b0(-1142370962);
                    BaseItemViewModel viewModel = (BaseItemViewModel) presenter;
                    boolean closeChanged = composer.i(viewModel);
                    Object cachedClose = composer.Q();
                    Q.T_2 empty = Q.m_2.a;
                    if (closeChanged || cachedClose == empty) {
                        // Arity 0 wraps BaseItemViewModel.closeDetail. It is rebuilt only when
                        // viewModel changes.
                        FocusActionHandler closeDetail = new FocusActionHandler(0, viewModel, BaseItemViewModel.class,
                                "closeDetail", "closeDetail()V", 0, 8);
                        composer.l0(closeDetail);
                        cachedClose = closeDetail;
                    }
                    G3.i_2 closeReference = (G3.i_2) cachedClose;
                    composer.r(false);
                    F3.a_2 onClose = (F3.a_2) closeReference;
                    composer.b0(-1142369554);
                    boolean itemChanged = composer.i(viewModel);
                    Object cachedItem = composer.Q();
                    if (itemChanged || cachedItem == empty) {
                        cachedItem = new VodDetailCallback(viewModel, 0);
                        composer.l0(cachedItem);
                    }
                    F3.c_2 onItem = (F3.c_2) cachedItem;
                    composer.r(false);
                    composer.b0(-1142366959);
                    boolean eventChanged = composer.i(viewModel);
                    Object cachedEvent = composer.Q();
                    if (eventChanged || cachedEvent == empty) {
                        cachedEvent = new VodDetailFunction(0, viewModel);
                        composer.l0(cachedEvent);
                    }
                    F3.e_2 onItemEvent = (F3.e_2) cachedEvent;
                    composer.r(false);
                    composer.b0(-1142364452);
                    boolean stateActionChanged = composer.i(viewModel);
                    Object cachedStateAction = composer.Q();
                    if (stateActionChanged || cachedStateAction == empty) {
                        cachedStateAction = new PairedAction(stateHolder, 24, viewModel);
                        composer.l0(cachedStateAction);
                    }
                    F3.a_2 onStateAction = (F3.a_2) cachedStateAction;
                    composer.r(false);
                    composer.b0(-1142361146);
                    SnackbarController snackbar = (SnackbarController) this.owner;
                    boolean snackbarChanged = composer.i(snackbar) | composer.i(viewModel);
                    Object cachedSnackbarAction = composer.Q();
                    if (snackbarChanged || cachedSnackbarAction == empty) {
                        // ChannelActionLambda captures stateHolder, snackbar and viewModel.
                        cachedSnackbarAction = new ChannelActionLambda(stateHolder, snackbar, viewModel);
                        composer.l0(cachedSnackbarAction);
                    }
                    F3.a_2 onSnackbarAction = (F3.a_2) cachedSnackbarAction;
                    composer.r(false);
                    composer.b0(-1142352882);
                    boolean openVersionChanged = composer.i(viewModel);
                    Object cachedOpenVersion = composer.Q();
                    S0_2 uiStateRef;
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
                        composer.l0(openVersion);
                        cachedOpenVersion = openVersion;
                    }
                    G3.i_2 openVersionReference = (G3.i_2) cachedOpenVersion;
                    composer.r(false);
                    F3.c_2 onOpenVersion = (F3.c_2) openVersionReference;
                    composer.b0(-1142351217);
                    boolean selectSeasonChanged = composer.i(viewModel);
                    Object cachedSelectSeason = composer.Q();
                    if (selectSeasonChanged || cachedSelectSeason == empty) {
                        // Arity 1 wraps selectSeason, which takes an int season value.
                        FocusReference selectSeason = new FocusReference(1, viewModel, BaseItemViewModel.class,
                                "selectSeason", "selectSeason(I)V", 0, 10);
                        composer.l0(selectSeason);
                        cachedSelectSeason = selectSeason;
                    }
                    G3.i_2 selectSeasonReference = (G3.i_2) cachedSelectSeason;
                    composer.r(false);
                    F3.c_2 onSelectSeason = (F3.c_2) selectSeasonReference;
                    composer.b0(-1142349770);
                    Q.Z_2 castState = loadState;
                    // The cast and trailer selection callbacks depend only on their own holders.
                    // The detail content reports selections through them, and the dialogs below
                    // read the same holders back.
                    boolean castChanged = composer.g(castState);
                    Object cachedCastSelected = composer.Q();
                    if (castChanged || cachedCastSelected == empty) {
                        cachedCastSelected = new StateUpdateCallback(castState, 7);
                        composer.l0(cachedCastSelected);
                    }
                    F3.c_2 onCastSelected = (F3.c_2) cachedCastSelected;
                    composer.r(false);
                    composer.b0(-1142348075);
                    Q.Z_2 trailerState = this.detailItem;
                    boolean trailerChanged = composer.g(trailerState);
                    Object cachedTrailerSelected = composer.Q();
                    if (trailerChanged || cachedTrailerSelected == empty) {
                        cachedTrailerSelected = new StateUpdateCallback(trailerState, 8);
                        composer.l0(cachedTrailerSelected);
                    }
                    F3.c_2 onTrailerSelected = (F3.c_2) cachedTrailerSelected;
                    composer.r(false);
                    MovieDetailContent.detailContent(detailState, seasons, episodes, onClose, onItem, onItemEvent,
                            onStateAction, onSnackbarAction, onOpenVersion, onSelectSeason, onCastSelected,
                            onTrailerSelected, composer, 0, 0);
                    // The cast dialog is composed after the detail content, and only while
                    // castState holds a member. castState is read here, so a cleared holder
                    // removes the dialog on the next pass.
                    TmdbCastMember castMember = (TmdbCastMember) castState.getValue();
                    composer.b0(-1142345818);
                    if (castMember != null) {
                        composer.b0(12550679);
                        boolean castDismissChanged = composer.g(castState);
                        Object cachedCastDismiss = composer.Q();
                        if (castDismissChanged || cachedCastDismiss == empty) {
                            cachedCastDismiss = new StateResetAction(castState, 11);
                            composer.l0(cachedCastDismiss);
                        }
                        F3.a_2 onCastDismiss = (F3.a_2) cachedCastDismiss;
                        composer.r(false);
                        composer.b0(12552234);
                        // This callback captures both castState and viewModel, so both are keys.
                        boolean castActionChanged = composer.g(castState) | composer.i(viewModel);
                        Object cachedCastAction = composer.Q();
                        if (castActionChanged || cachedCastAction == empty) {
                            cachedCastAction = new DeferredCallbackAction(viewModel, 13, castState);
                            composer.l0(cachedCastAction);
                        }
                        F3.c_2 onCastAction = (F3.c_2) cachedCastAction;
                        composer.r(false);
                        MovieDetailContent.castMemberDialog(castMember, onCastDismiss, onCastAction, composer, 0);
                    }
                    composer.r(false);
                    // The trailer dialog is shown only while trailerState is non-null, and it is
                    // composed after the cast dialog.
                    TmdbTrailer trailer = (TmdbTrailer) trailerState.getValue();
                    composer.b0(-1142338851);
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
                        composer.b0(-1142332777);
                        boolean trailerDismissChanged = composer.g(trailerState);
                        Object cachedTrailerDismiss = composer.Q();
                        if (trailerDismissChanged || cachedTrailerDismiss == empty) {
                            // StateResetAction is keyed on trailerState only. Tag 12 is used here
                            // and tag 11 for the cast dialog.
                            cachedTrailerDismiss = new StateResetAction(trailerState, 12);
                            composer.l0(cachedTrailerDismiss);
                        }
                        F3.a_2 onTrailerDismiss = (F3.a_2) cachedTrailerDismiss;
                        composer.r(false);
                        UiHelpers.trailerDialog(trailer, title, onTrailerDismiss, composer, 0);
                    }
                    composer.r(false);
                    composer.r(true);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
