/*
 * Builds the settings screen body as a Compose lambda that receives the scaffold's inner padding,
 * a Composer and change flags, and emits a padded full-size row. The class id set by the
 * constructor selects the behavior in invoke; the first constructor sets 0 and the second sets 1,
 * and the shared fields hold different objects for each. For id 0 the row holds, on non-compact
 * widths, a side navigation fed from the tab list, title and selected destination states, followed
 * by a weighted box that crossfades between destinations. Callbacks passed to the side navigation
 * are cached in the composer's remembered slots and rebuilt only when the states they capture
 * change.
 */
package app.playback;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.RowScopeInstance;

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

public final class SettingsTabsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * invoke switches on this value; it has a case only for 0, and every other value, including
     * the 1 set by the second constructor, reaches the default branch.
     */
    public final int $r8$classId;
    /**
     * Typed Object because the first constructor stores a WidthClass here and the second a
     * PasswordGate; case 0 casts it back to WidthClass.
     */
    public final Object mode;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState onBack;
    public final androidx.compose.runtime.State tabs;
    public final androidx.compose.runtime.State title;
    /**
     * state, onSelect and playerState are Object for the same reason: the first constructor puts a
     * MutableState, a SaveableStateHolder and a ClaimStore in them, the second a LiveTvViewModel
     * and two MutableStates.
     */
    public final Object state;
    public final Object onSelect;
    public final Object playerState;

    /**
     * Variant 0 stores the WidthClass in mode, a state holder in state, the SaveableStateHolder content in
     * onSelect and the ClaimStore in playerState.
     */
    public SettingsTabsLambda(WidthClass widthClass, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState onBack, androidx.compose.runtime.MutableState tabs, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState state, androidx.compose.runtime.saveable.SaveableStateHolder onSelect, ClaimStore claimStore) {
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
     * Sets id 1 and keeps each state in its like-named field, storing the PasswordGate in mode and
     * the LiveTvViewModel in state.
     */
    public SettingsTabsLambda(androidx.compose.runtime.MutableState tabs, PasswordGate passwordGate, LiveTvViewModel liveTvViewModel, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState onBack, androidx.compose.runtime.MutableState onSelect, androidx.compose.runtime.MutableState playerState) {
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
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "inner");
                // When the low flag bits are unset, the change state of paddingValues is worked
                // out here: 4 if composer.changed reports a change, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Emission is skipped only when the masked flags equal 18 and composer.getSkipping() returns
                // true. Otherwise the whole row is rebuilt.
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // fillMaxSize is applied before padding, so the row takes the whole available
                    // space and then insets its content by the scaffold padding.
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), paddingValues);
                    // Children are placed one after another from the start edge and aligned to the
                    // top.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is opened, because they are applied to that node in the setter
                    // block below.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted when composer.getApplier() is a androidx.compose.runtime.Applier. Otherwise androidx.compose.runtime.ComposablesKt.invalidApplier()
                    // runs and nothing after it executes. The box at the later check reuses this
                    // result.
                    boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first composition a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each of the four properties is pushed to the node only when inserting or
                    // when it differs from the value remembered in its slot, and the remembered
                    // value is updated so the next pass compares against it. The four checks must
                    // keep this order, since each rememberedValue call reads the following slot.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMeasurePolicy)) { composer.updateRememberedValue(rowMeasurePolicy); composer.apply(rowMeasurePolicy, setMeasurePolicy); }
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, setModifier); }
                    // This group is closed by the endReplaceGroup() after the width check. That close runs
                    // even on compact widths, where the side navigation is left out.
                    composer.startReplaceGroup(-895933816);
                    WidthClass compact = WidthClass.Compact;
                    WidthClass widthClass = (WidthClass) this.mode;
                    // In this variant the onBack field holds the selected Destination state,
                    // which both the side navigation and the animated content read.
                    androidx.compose.runtime.State selectedTab = this.onBack;
                    // The side tab list is only shown on non-compact widths.
                    if (widthClass != compact) {
                        // These three state reads happen only on this branch, so compact layouts
                        // do not read the tab list or title here.
                        Destination connectRequest = (Destination) selectedTab.getValue();
                        List list = (List) this.tabs.getValue();
                        String titleText = (String) this.title.getValue();
                        composer.startReplaceGroup(-895925386);
                        androidx.compose.runtime.MutableState selectionState = this.selection;
                        // Bitwise or rather than || makes sure both changed calls run, so the
                        // composer consumes the same slots on every pass; the callback is rebuilt
                        // when either captured state object differs.
                        boolean selectInputsChanged = composer.changed(selectionState) | composer.changed(selectedTab);
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The empty sentinel marks a slot never written, which is the case on
                        // first composition.
                        if (selectInputsChanged || remembered == empty) {
                            remembered = new DeferredCallbackAction(selectionState, 7, selectedTab);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onTabSelected = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup(); composer.startReplaceGroup(-895923113); Object rememberedAction = composer.rememberedValue();
                        // This action captures this.state but is created only while the slot is
                        // empty, so a later change of that object does not rebuild it.
                        if (rememberedAction == empty) {
                            androidx.compose.runtime.MutableState stateValue = (androidx.compose.runtime.MutableState) this.state;
                            rememberedAction = new LoginActions(stateValue, 27);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-895920783);
                        boolean selectionChanged = composer.changed(selectionState);
                        Object rememberedSecond = composer.rememberedValue();
                        // Unlike the first action, this one is rebuilt whenever the selection
                        // state object changes.
                        if (selectionChanged || rememberedSecond == empty) {
                            rememberedSecond = new LoginActions(selectionState, 28);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedSecond;
                        composer.endReplaceGroup();
                        // SideNavigation gets the selected destination, tab list, title and the
                        // three callbacks in that order, with a fixed flags value.
                        BackoffCalculator.SideNavigation(connectRequest, list, titleText, onTabSelected, firstAction, secondAction, composer, 24576);
                    }
                    composer.endReplaceGroup();
                    if (!(1.0f > 0.0d)) {
                        String string = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(string);
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE; for 1.0 the weight stays
                    // 1.0.
                    float weight = kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    // With fill set to true the box takes all row width left after the side
                    // navigation, or the full width when that is absent, and fills the row height.
                    androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true), 1.0f);
                    // Children of the box stack at the top-start corner, and minimum constraints
                    // are not passed on to them.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    // hasApplier is the result computed for the row; the applier is not queried
                    // again for the box.
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Same four setters as the row, applied to the box node with its own policy,
                    // locals, key hash and modifier.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicy)) { composer.updateRememberedValue(boxMeasurePolicy); composer.apply(boxMeasurePolicy, setMeasurePolicy); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, setLocalMap); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setCompositeKeyHash);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
                    // Box content is keyed on the current Destination with the label "tab", so
                    // switching tabs swaps the ParentalLayoutLambda content.
                    Destination connectRequest2 = (Destination) selectedTab.getValue();
                    // The crossfade runs for 160 ms with no delay, using fast-out-slow-in easing.
                    androidx.compose.animation.core.TweenSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.tween(160, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    // Each destination's content is built by ParentalLayoutLambda from the
                    // SaveableStateHolder and ClaimStore, wrapped with rememberComposableLambda so
                    // one lambda instance is kept across recompositions.
                    ClaimStore claimStore = (ClaimStore) this.playerState;
                    androidx.compose.runtime.saveable.SaveableStateHolder content = (androidx.compose.runtime.saveable.SaveableStateHolder) this.onSelect;
                    // The modifier is left to its default (mask 2).
                    androidx.compose.animation.CrossfadeKt.Crossfade(connectRequest2, null, animationSpec, "tab", (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1630609589, true, new ParentalLayoutLambda(content, 1, claimStore), composer, 54), composer, 28032, 2);
                    // The first endNode() closes the box node and the second closes the row node.
                    // They must close in that order, reversing how the nodes were opened.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipping, the composer jumps past this group and keeps the row, side
                    // navigation and crossfade emitted on the last pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            // The default branch is app.settings.ParentalCardItem.
            default:
                // Reached for every class id other than 0.
                throw new IllegalStateException("kind moved out");
        }
    }
}
