package app.browse;

import app.dashboard.ActionLambda;

import app.cache.Alignment;
import app.cache.EmptyModifier;
import app.cache.Modifier;
import app.cache.ModifierMaterializer;
import app.cache.VerticalAlignment;
import app.guide.ChannelSelectAction;
import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeCompanion;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;
import app.theme.AccentColors;

import collections.RowComposables;
import core.Unit;
import functions.Action;
import functions.FourArgFunction;
import app.dialogs.PasswordGate;
import graphics.Palette;
import graphics.Shapes;
import intrinsics.Intrinsics;
import intrinsics.Lambda;
import app.tvguide.ui.GuideComposablesKt;
import layout.Arrangement;
import layout.BoxLayout;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Spacers;
import lazylist.LazyListItemScope;

import material.Icon;
import material.Text;
import material.Typography;
import material.TypographyLocal;

import measure.MeasurePolicy;
import app.iptv.model.Category;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;

import app.ui.common2.MediaComposables;
import shape.RoundedCorners;
import ui.UiAction;
import vector.ImageVector;

import java.util.List;

/**
 * Lazy-list item that renders the category chip at the given index. The chip has a rounded clipped
 * background and a border, click and long-click handlers, an optional icon and a name label.
 */
public final class MovieRowItem extends Lambda implements FourArgFunction {
    public final UiAction $actions;
    public final VodDetailViewModel $callback;
    public final List $categories;
    public final MutableState $gate;
    public final String $uiActions;
    public final State $uiState;
    public final PasswordGate $passwordGate;

    public MovieRowItem(List list, String str, UiAction uiAction, VodDetailViewModel viewModel, PasswordGate passwordGate, MutableState gateState, MutableState categoriesState) {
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
        LazyListItemScope lazyItemScope = (LazyListItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 hold the change state of the scope. If the caller left them unset, they are
        // computed here: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 4–5 do the same for the index: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Mask 147 covers both parameter slots plus bits 0 and 7. A value of 146 (128+16+2) means
        // both parameters are unchanged, so the chip may be skipped.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be valid for the categories list, or get throws.
            Category category = (Category) this.$categories.get(intValue);
            composer.startReplaceGroup(408332674);
            // The chip is selected when its id equals the stored id string. areEqual also accepts
            // null on either side.
            boolean selected = Intrinsics.areEqual(category.id, this.$uiActions);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier chipModifier = androidx.compose.foundation.layout.c_2.f(modifier, 36);
            float cornerRadius = 18;
            // Clip and border use the same 18-radius rounded shape. The fill and border colours
            // switch on selection. When unselected the border stays 1 wide but is transparent, so
            // selecting a chip does not change its size.
            Modifier borderedModifier = RowComposables.border(androidx.compose.foundation.a_2.b(MediaComposables.clip(chipModifier, RoundedCorners.shape(cornerRadius)), selected ? AccentColors.selectedChipBackground() : AccentColors.chipBackground, Shapes.rectangle), 1, selected ? AccentColors.selectedBorder() : Palette.transparent, RoundedCorners.shape(cornerRadius));
            composer.startReplaceGroup(-679534050);
            boolean clickChanged = composer.changed(category) | composer.changedInstance(this.$actions);
            Object rememberedClick = composer.rememberedValue();
            // The empty marker means nothing has been remembered in this slot yet.
            EmptyMarker empty = ComposerDefaults.empty;
            // The click handler is recreated only when the category or the action object changes,
            // or on first use.
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new ChannelSelectAction(category, this.$actions, this.$gate, 1);
                composer.updateRememberedValue(rememberedClick);
            }
            Action onClick = (Action) rememberedClick;
            composer.end(false);
            composer.startReplaceGroup(-679551355);
            boolean callbackChanged = composer.changedInstance(this.$callback) | composer.changed(category);
            boolean longClickChanged = callbackChanged | composer.changedInstance(this.$passwordGate);
            Object rememberedLongClick = composer.rememberedValue();
            // The long-click handler is keyed on the view model, the category and the password
            // gate.
            if (longClickChanged || rememberedLongClick == empty) {
                rememberedLongClick = new ActionLambda(category, this.$callback, this.$passwordGate, 8);
                composer.updateRememberedValue(rememberedLongClick);
            }
            Action onLongClick = (Action) rememberedLongClick;
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.f(borderedModifier, onClick, null, onLongClick, 47);
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(clickableModifier, 14, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ComposeUiNodeCompanion.instance.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.factory;
            // Both nested nodes require a UI applier. Any other applier aborts before a node is
            // started.
            if (!(composer.applier instanceof Applier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // Outer box node, centering its content inside the padded, clickable chip.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.update(ComposeUiNode.setLocalMap, composer, boxLocalMap);
            SetValue setValue = ComposeUiNode.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setValue);
            }
            ComposeRuntime.update(ComposeUiNode.setModifier, composer, boxModifier);
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            if (!(composer.applier instanceof Applier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // Inner row node nested in the box. It lays out the icon, spacer and label
            // horizontally, centered vertically.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, rowPolicy);
            ComposeRuntime.update(ComposeUiNode.setLocalMap, composer, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setValue);
            }
            ComposeRuntime.update(ComposeUiNode.setModifier, composer, rowModifier);
            // The replace group keeps the slot layout consistent whether or not the icon is
            // present.
            composer.startReplaceGroup(1285094333);
            if (category.hasIcon) {
                ImageVector icon = androidx.work.E_2.x();
                long tint = AccentColors.iconTint;
                Icon.render(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 14), tint, composer, 3504, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
            }
            composer.end(false);
            // formatName receives true only when the state list holds more than one category. The
            // label is primary-coloured when selected and secondary otherwise.
            Text.render(GuideComposablesKt.formatName(category.name, ((List) this.$uiState.getValue()).size() > 1), null, selected ? AccentColors.textPrimary : AccentColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(TypographyLocal.local)).labelStyle, composer, 0, 3072, 57338);
            // The closes must mirror the starts: first the row node, then the box node, then the
            // replace group opened for this item.
            composer.end(true);
            composer.end(true);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
