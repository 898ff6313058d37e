package app.playback;

import Q.S0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.BackoffCalculator;
import app.dashboard.ParentalLayoutLambda;
import app.dialogs.DeferredCallbackAction;
import app.dialogs.PasswordGate;
import app.playback2.ClaimStore;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreenContent;
import app.settings.SettingsScreensKt;
import app.signin.LoginActions;

import java.util.List;

/**
 * One class serves two unrelated callers, and $r8$classId picks the branch in c. The untyped
 * fields hold different types per variant, so every cast in c must match the constructor that set
 * that id.
 */
public final class SettingsTabsLambda implements F3.f_2 {
    public final int $r8$classId;
    public final Object mode;
    public final Q.Z_2 selection;
    public final Q.Z_2 onBack;
    public final S0_2 tabs;
    public final S0_2 title;
    public final Object state;
    public final Object onSelect;
    public final Object playerState;

    /**
     * Variant 0 stores the WidthClass in mode, a state holder in state, the Z.h_2 content in
     * onSelect and the ClaimStore in playerState.
     */
    public SettingsTabsLambda(WidthClass widthClass, Q.Z_2 selection, Q.Z_2 onBack, Q.Z_2 tabs, Q.Z_2 title, Q.Z_2 state, Z.h_2 onSelect, ClaimStore claimStore) {
        this.$r8$classId = 0;
        this.mode = widthClass;
        this.selection = selection;
        this.onBack = onBack;
        this.tabs = tabs;
        this.title = title;
        this.state = state;
        this.onSelect = onSelect;
        this.playerState = claimStore;
    }

    /**
     * Variant 1 stores PasswordGate in mode and LiveTvViewModel in state. All eight fields are
     * handed on to SettingsScreenContent in this same order.
     */
    public SettingsTabsLambda(Q.Z_2 tabs, PasswordGate passwordGate, LiveTvViewModel liveTvViewModel, Q.Z_2 title, Q.Z_2 selection, Q.Z_2 onBack, Q.Z_2 onSelect, Q.Z_2 playerState) {
        this.$r8$classId = 1;
        this.tabs = tabs;
        this.mode = passwordGate;
        this.state = liveTvViewModel;
        this.title = title;
        this.selection = selection;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.playerState = playerState;
    }

    @Override
    public final Object c(Object receiver, Object composerValue, Object changedValue) {
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                x.e0_2 paddingValues = (x.e0_2) receiver;
                Q.q_2 composer = (Q.q_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "inner");
                // When the low flag bits are unset, the change state of paddingValues is worked
                // out here: 4 if composer.g reports a change, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(paddingValues) ? 4 : 2;
                }
                // Emission is skipped only when the masked flags equal 18 and composer.G() returns
                // true. Otherwise the whole row is rebuilt.
                if ((changed & 19) != 18 || !composer.G()) {
                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, paddingValues);
                    x.k0_2 rowMeasurePolicy = x.j0_2.b(x.l_2.a, c0.b_2.r, composer, 0);
                    int compositeKeyHash = composer.P;
                    Q.k0_2 localMap = composer.n();
                    c0.o_2 materializedModifier = c0.a_2.d(composer, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // A node can only be emitted when composer.a is a Q.e_2. Otherwise Q.d_2.K()
                    // runs and nothing after it executes. The box at the later check reuses this
                    // result.
                    boolean hasApplier = composer.a instanceof Q.e_2;
                    if (!hasApplier) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.a0(setMeasurePolicy, composer, rowMeasurePolicy);
                    B0.h_2 setLocalMap = B0.j_2.e;
                    Q.d_2.a0(setLocalMap, composer, localMap);
                    B0.h_2 setCompositeKeyHash = B0.j_2.g;
                    // The key hash is written only for a new node or when the stored value
                    // differs, so an unchanged hash causes no write.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
                        androidx.datastore.preferences.protobuf.K.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.a0(setModifier, composer, materializedModifier);
                    // This group is closed by the r(false) after the width check. That close runs
                    // even on compact widths, where the side navigation is left out.
                    composer.b0(-895933816);
                    WidthClass compact = WidthClass.Compact;
                    WidthClass widthClass = (WidthClass) this.mode;
                    // In this variant the onBack field holds the selected ConnectRequest state,
                    // which both the side navigation and the animated content read.
                    S0_2 selectedTab = this.onBack;
                    // The side tab list is only shown on non-compact widths.
                    if (widthClass != compact) {
                        ConnectRequest connectRequest = (ConnectRequest) selectedTab.getValue();
                        List list = (List) this.tabs.getValue();
                        String titleText = (String) this.title.getValue();
                        composer.b0(-895925386);
                        Q.Z_2 selectionState = this.selection;
                        boolean selectInputsChanged = composer.g(selectionState) | composer.g(selectedTab);
                        Object remembered = composer.Q();
                        Q.T_2 empty = Q.m_2.a;
                        // The tab callback is rebuilt only when the selection or selected-tab
                        // holder changes, or when nothing is remembered yet. Otherwise the same
                        // instance is passed again.
                        if (selectInputsChanged || remembered == empty) {
                            remembered = new DeferredCallbackAction(selectionState, 7, selectedTab);
                            composer.l0(remembered);
                        }
                        F3.c_2 onTabSelected = (F3.c_2) remembered;
                        Object rememberedAction = androidx.datastore.preferences.protobuf.K.m(-895923113, composer, false);
                        // This action is created once, keyed on nothing. If a different state
                        // holder is passed later, it is not picked up.
                        if (rememberedAction == empty) {
                            Q.Z_2 stateValue = (Q.Z_2) this.state;
                            rememberedAction = new LoginActions(stateValue, 27);
                            composer.l0(rememberedAction);
                        }
                        F3.a_2 firstAction = (F3.a_2) rememberedAction;
                        composer.r(false);
                        composer.b0(-895920783);
                        boolean selectionChanged = composer.g(selectionState);
                        Object rememberedSecond = composer.Q();
                        if (selectionChanged || rememberedSecond == empty) {
                            rememberedSecond = new LoginActions(selectionState, 28);
                            composer.l0(rememberedSecond);
                        }
                        F3.a_2 secondAction = (F3.a_2) rememberedSecond;
                        composer.r(false);
                        BackoffCalculator.SideNavigation(connectRequest, list, titleText, onTabSelected, firstAction, secondAction, composer, 24576);
                    }
                    composer.r(false);
                    // The literal weight is 1.0, so this check never throws.
                    if (!(1.0f > 0.0d)) {
                        String string = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(string);
                    }
                    float weight = BackoffCalculator.coerceAtMost(1.0f, Float.MAX_VALUE);
                    c0.o_2 weightedModifier = androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(weight, true), 1.0f);
                    z0.G_2 boxMeasurePolicy = x.q_2.e(c0.b_2.i, false);
                    int boxKeyHash = composer.P;
                    Q.k0_2 boxLocalMap = composer.n();
                    c0.o_2 boxModifier = c0.a_2.d(composer, weightedModifier);
                    if (!hasApplier) {
                        Q.d_2.K();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    Q.d_2.a0(setMeasurePolicy, composer, boxMeasurePolicy);
                    Q.d_2.a0(setLocalMap, composer, boxLocalMap);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), boxKeyHash)) {
                        androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    Q.d_2.a0(setModifier, composer, boxModifier);
                    // Box content is keyed on the current ConnectRequest with the label "tab", so
                    // switching tabs swaps the ParentalLayoutLambda content.
                    ConnectRequest connectRequest2 = (ConnectRequest) selectedTab.getValue();
                    r.l0_2 animationSpec = r.d_2.o(160, 6, null);
                    ClaimStore claimStore = (ClaimStore) this.playerState;
                    Z.h_2 content = (Z.h_2) this.onSelect;
                    androidx.work.E_2.b(connectRequest2, null, animationSpec, "tab", Y.f_2.b(-1630609589, new ParentalLayoutLambda(content, 1, claimStore), composer), composer, 28032);
                    // The first r(true) closes the box node and the second closes the row node.
                    // They must close in that order, reversing how the nodes were opened.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.V();
                }
                return unit;
            default:
                y.c_2 lazyItemScope = (y.c_2) receiver;
                Q.q_2 composer2 = (Q.q_2) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Variant 1 only rebuilds the settings card when the masked flags differ from 16
                // or composer.G() returns false.
                if ((changed2 & 17) != 16 || !composer2.G()) {
                    Q.Z_2 tabsState = (Q.Z_2) this.tabs;
                    Q.Z_2 titleState = (Q.Z_2) this.title;
                    Q.Z_2 onSelectState = (Q.Z_2) this.onSelect;
                    Q.Z_2 playerStateValue = (Q.Z_2) this.playerState;
                    PasswordGate passwordGate = (PasswordGate) this.mode;
                    LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.state;
                    Q.Z_2 selectionState = this.selection;
                    Q.Z_2 onBackState = this.onBack;
                    SettingsScreensKt.SettingsCard(Y.f_2.b(-1410007976, new SettingsScreenContent(tabsState, passwordGate, liveTvViewModel, titleState, selectionState, onBackState, onSelectState, playerStateValue), composer2), composer2, 6);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
