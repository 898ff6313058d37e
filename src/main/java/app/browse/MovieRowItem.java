/*
 * Item content for a lazy row of category chips. invoke receives the item scope, an index, the
 * composer and changed bits, looks up the category at that index and draws a rounded, bordered,
 * clickable chip holding an optional lock icon and the category's name. A chip is selected when
 * the category id equals the captured string, and this switches its fill, border and label
 * colours. Click and long-click handlers are remembered per item, and the Box and Row nodes are
 * emitted by hand in a fixed open and close order that must stay balanced.
 */
package app.browse;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.dashboard.ActionLambda;

import androidx.compose.ui.ComposedModifierKt;
import app.guide.ChannelSelectAction;
import app.theme.AccentColors;

import app.dialogs.PasswordGate;
import app.tvguide.ui.GuideComposablesKt;
import androidx.compose.foundation.layout.RowKt;

import app.iptv.model.Category;

import app.ui.common2.MediaComposables;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import java.util.List;

public final class MovieRowItem extends Lambda implements Function4 {
    /**
     * Haptic feedback handed to ChannelSelectAction, which is a key for rebuilding that handler.
     */
    public final HapticFeedback $actions;
    public final VodDetailViewModel $callback;
    /**
     * Categories looked up by the item index; an index past the end throws from List.get.
     */
    public final List $categories;
    public final MutableState $gate;
    /**
     * Id of the selected category, compared with each category's id using null-tolerant equality.
     */
    public final String $uiActions;
    /**
     * State whose value is read as a List; only its size is used, to set the trimName flag.
     */
    public final State $uiState;
    public final PasswordGate $passwordGate;

    public MovieRowItem(List list, String str, HapticFeedback uiAction, VodDetailViewModel viewModel, PasswordGate passwordGate, MutableState gateState, MutableState categoriesState) {
        super(4);
        this.$categories = list;
        this.$uiActions = str;
        this.$actions = uiAction;
        this.$callback = viewModel;
        this.$passwordGate = passwordGate;
        this.$gate = gateState;
        this.$uiState = categoriesState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not reported the scope's state (bits 6 clear), it is checked here: 4
        // if it changed, 2 if not. The index gets 32 or 16 in the same way.
        if ((changed & 6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(intValue) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128; 146 means scope and index are unchanged, bit
        // 128 is set and the force bit is clear. For example, incoming 128 with both unchanged
        // gives 128|2|16 = 146, so a skipping composer skips, while incoming 0 gives 18 and the
        // chip is composed.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Category category = (Category) this.$categories.get(intValue);
            // Opened here and closed by the last endReplaceGroup in this branch, after both
            // endNode calls.
            composer.startReplaceGroup(408332674);
            boolean selected = Intrinsics.areEqual(category.id, this.$uiActions);
            Modifier modifier = Modifier.Companion;
            Modifier chipModifier = ComposeInterop.height(modifier, 36);
            // With height 36, a radius of 18 (half the height) gives the chip fully round ends.
            float cornerRadius = 18;
            // Clip and border share the rounded shape. Selected chips get a dimmedPrimary fill and
            // a 1-wide primaryColor border; others get a tintPrimary fill and a Color(0) border,
            // which is fully transparent.
            Modifier borderedModifier = ComposeInterop.border(ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(chipModifier, ComposeInterop.roundedCornerShape(cornerRadius)), selected ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, selected ? AccentColors.primaryColor() : androidx.compose.ui.graphics.ColorKt.Color(0), ComposeInterop.roundedCornerShape(cornerRadius));
            composer.startReplaceGroup(-679534050);
            // Each handler sits in its own replace group with a fixed key, so its remembered slot
            // is found by position and the two groups must keep their order.
            boolean clickChanged = composer.changed(category) | composer.changedInstance(this.$actions);
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The long-click handler (the category's menu) is recreated only when the category or
            // the action object changes, or on first use.
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ChannelSelectAction(category, this.$actions, this.$gate, 1);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onLongClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-679551355);
            boolean callbackChanged = composer.changedInstance(this.$callback) | composer.changed(category);
            boolean longClickChanged = callbackChanged | composer.changedInstance(this.$passwordGate);
            Object rememberedLongClick = composer.rememberedValue();
            // The click handler (select, a locked category behind the PIN) is keyed on the view
            // model, the category and the password gate.
            if (longClickChanged || rememberedLongClick == empty) {
                rememberedLongClick = new ActionLambda(category, this.$callback, this.$passwordGate, 8);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Function0 onClick = (Function0) rememberedLongClick;
            composer.endReplaceGroup();
            // The long-click handler comes before the click handler in this call's arguments.
            Modifier clickableModifier = ComposeInterop.combinedClickable(borderedModifier, true, null, null, null, onLongClick, null, onClick);
            Modifier paddedModifier = ComposeInterop.padding(clickableModifier, 14, 0.0F);
            // The chip's content sits in a Box that is centred in the padded, clickable area.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emission requires an Applier; otherwise invalidApplier throws and nothing is drawn.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Creates the Box node on first composition and reuses it afterwards.
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            // Each node property is applied only when inserting or when it differs from the
            // remembered value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, ComposeUiNode.Companion.getSetModifier()); }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The inner Row lines up the lock icon and the label from the start, centred
            // vertically. It reuses the node factory and key-hash setter fetched for the Box.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Group around the optional lock icon, so a change to isLocked alters only this
            // group's contents.
            composer.startReplaceGroup(1285094333);
            // Locked categories get a lock icon of size 14, tinted surfaceDark, and a gap 4 wide
            // before the name.
            if (category.isLocked) {
                ImageVector icon = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long tint = AccentColors.surfaceDark;
                ComposeInterop.Icon(icon, null, ComposeInterop.size(modifier, 14), tint, composer, 3504, 0);
                SpacerKt.Spacer(ComposeInterop.width(modifier, 4), composer, 0);
            }
            composer.endReplaceGroup();
            // trimName receives true only when the state list holds more than one category. The
            // label is primary-coloured when selected and secondary otherwise.
            ComposeInterop.Text(GuideComposablesKt.trimName(category.name, ((List) this.$uiState.getValue()).size() > 1), null, selected ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 3072, 57338);
            // The first endNode closes the Row and the second closes the Box; reversing or
            // dropping one would unbalance the node tree.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
