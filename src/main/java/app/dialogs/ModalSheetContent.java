/*
 * Renders the body of a Material3 modal bottom sheet as a vertical list of options. invoke runs
 * inside the sheet's ColumnScope and emits a column padded for the navigation bar. Inside that
 * column it emits a header column with the title and optional subtitle, then a divider, then one
 * clickable row per SheetAction in $items. Each row shows the option's icon, a 16-unit spacer and
 * a weighted column holding the label and optional description. Clicks go through a remembered
 * SheetOptionClick built from the sheet's scope, its SheetState, the option and $onItemClick.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AccentColors;

import java.util.List;

public final class ModalSheetContent implements Function3 {

    /**
     * The loop casts this to a List of SheetAction and iterates it, so a null list throws and an
     * empty one leaves only the header and the divider.
     */
    public final List $items;
    public final String $title;
    public final String $subtitle;
    public final CoroutineScope $actions;
    public final SheetState $sheetState;
    /**
     * Passed unchanged into every row's SheetOptionClick. A value that compares unequal on the
     * next composition invalidates every remembered click handler.
     */
    public final Function0 $onItemClick;

    /**
     * actions is the sheet's CoroutineScope; the row click passes it on to SheetOptionClick.
     */
    public ModalSheetContent(List items, String title, String subtitle, CoroutineScope actions, SheetState sheetState,
            Function0 onItemClick) {
        $items = items;
        $title = title;
        $subtitle = subtitle;
        $actions = actions;
        $sheetState = sheetState;
        $onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // o is the ModalBottomSheet receiver, o1 the Composer and o2 the change flags. The
        // receiver is only null-checked and plays no part in the layout.
        ColumnScope sheetScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // When bits 0 and 4 of the flags read exactly 16 and the composer allows skipping, the
        // whole sheet body is skipped. Example: changed 16 masks to 16 and can skip, while changed
        // 17 masks to 17 and always recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // navigationBarsPadding keeps the outer column clear of the navigation bar inset
            // before the further ComposeInterop padding is applied.
            Modifier columnModifier = ComposeInterop.padding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier), 0.0F, 0.0F, 0.0F, 12);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // The same top arrangement and start alignment are reused for the header column, and
            // the alignment again for each row's text column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check runs once, and its result is reused before every node this method
            // starts. invalidApplier throws, so the throw null after it is never reached.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every layout here follows the same node protocol. It calls startReusableNode, then
            // createNode on first insertion or useNode to reuse the existing node, then pushes
            // each property through apply only when inserting or when the remembered value
            // differs. A matching endNode closes it, and for this outer column that is the last
            // call before returning.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each of these four checks reads the next remembered slot. Their order (measure
            // policy, locals, key hash, modifier) must stay the same on every composition, or
            // values are compared against the wrong slots.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            // Title with divider
            float horizontalPadding = 20;
            // The header column reuses the constructor and the setters fetched for the outer
            // column. It is closed by the endNode after the subtitle and before the divider, so
            // the divider is a sibling of the header.
            Modifier headerModifier = ComposeInterop.padding(modifier, horizontalPadding, 4);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(headerHash); composer.apply(headerHash, setHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The title style is titleLarge from the theme typography, read through consume so
            // this content recomposes when the typography local changes.
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
            long titleColor = AccentColors.surfaceLight;
            ComposeInterop.Text($title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, titleStyle,
                    composer, 384, 3072, 57338);
            // The optional subtitle sits in its own replace group so that adding or removing it
            // does not shift the slots of the nodes that follow.
            composer.startReplaceGroup(1757494736);
            String subtitle = this.$subtitle;
            // Only a non-null $subtitle is drawn, in bodySmall with the surfaceDark colour.
            if (subtitle != null) {
                TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                ComposeInterop.Text(subtitle, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, subtitleStyle, composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The divider is a direct child of the outer column, placed between the header and the
            // option rows, in the tintSecondary colour.
            ComposeInterop.HorizontalDivider(ComposeInterop.padding(modifier, 0.0F, 8), 0.0F, AccentColors.tintSecondary, composer,
                    390, 2);
            // The whole loop lives in one replace group, closed after the last row. Rows inside it
            // are matched by position, so each option's slots follow its index in $items.
            composer.startReplaceGroup(-199405891);
            // One clickable row per option
            for (SheetAction option : (List<SheetAction>) $items) {
                // Each row is full width and sized with height 56. The click handler wraps this
                // sized modifier before the horizontal padding is added.
                Modifier rowSize = ComposeInterop.height(
                        SizeKt.fillMaxWidth(modifier, 1.0F), 56);
                composer.startReplaceGroup(1757507263);
                CoroutineScope scope = $actions;
                // changedInstance compares the scope by identity, while the other inputs use
                // changed. The results are joined with the non-short-circuit |, so every check
                // runs and consumes its slot.
                boolean scopeChanged = composer.changedInstance(scope);
                SheetState sheetState = this.$sheetState;
                // The click handler is rebuilt only when scope, sheetState, option or onItemClick
                // changed, or when the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance is
                // reused, so it stays the same object across recompositions.
                boolean inputsChanged = scopeChanged | composer.changed(sheetState) | composer.changed(option);
                Function0 onItemClick = $onItemClick;
                boolean invalid = inputsChanged | composer.changed(onItemClick);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    SheetOptionClick click = new SheetOptionClick((CoroutineScope) scope, sheetState, option, onItemClick, 0);
                    composer.updateRememberedValue(click);
                    cached = click;
                }
                // The cached value always holds the SheetOptionClick written in this group, so the
                // cast back to Function0 holds.
                Function0 onClick = (Function0) cached;
                composer.endReplaceGroup();
                // horizontalPadding is the same 20 used by the header, so row content lines up
                // with the title.
                Modifier rowModifier = ComposeInterop.padding(ComposeInterop.clickable(rowSize, true, null, null, onClick), horizontalPadding, 0.0F);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                // The row packs its children from the start edge and centres them vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, rowSetMeasurePolicy); }
                Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, rowSetLocals); }
                Function2 rowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, rowSetHash);
                }
                Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, rowSetModifier); }
                ImageVector icon = option.icon;
                // Destructive options draw both the icon and the label in primaryColor. Other
                // options use surfaceDark for the icon and surfaceLight for the label.
                boolean selected = option.destructive;
                ComposeInterop.Icon(icon, null, null, selected ? AccentColors.primaryColor() : AccentColors.surfaceDark, composer, 48, 4);
                SpacerKt.Spacer(ComposeInterop.width(modifier, 16), composer, 0);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The text column gets layout weight 1 with fill true, so it takes all the row
                // width left after the icon and the spacer. coerceAtMost caps the weight at
                // Float.MAX_VALUE.
                LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                int textHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                // Only the weight element is materialized for the text column, and it reuses
                // rowConstructor and the row's property setters.
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textPolicy)) { composer.updateRememberedValue(textPolicy); composer.apply(textPolicy, rowSetMeasurePolicy); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textLocals)) { composer.updateRememberedValue(textLocals); composer.apply(textLocals, rowSetLocals); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                    composer.updateRememberedValue(textHash); composer.apply(textHash, rowSetHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textMaterialized)) { composer.updateRememberedValue(textMaterialized); composer.apply(textMaterialized, rowSetModifier); }
                ProvidableCompositionLocal rowTypography = TypographyKt.getLocalTypography();
                TextStyle labelStyle = ((Typography) composer.consume(rowTypography)).getBodyLarge();
                long labelColor = selected ? AccentColors.primaryColor() : AccentColors.surfaceLight;
                ComposeInterop.Text(option.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530);
                // As with the subtitle, the optional description has its own replace group. A null
                // option.subtitle draws only the label.
                composer.startReplaceGroup(103996096);
                String description = option.subtitle;
                if (description != null) {
                    TextStyle descriptionStyle = ((Typography) composer.consume(rowTypography)).getBodySmall();
                    ComposeInterop.Text(description, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, descriptionStyle, composer, 384, 0, 65530);
                }
                composer.endReplaceGroup();
                // The first endNode closes the text column and the second closes the row. Together
                // they match the two startReusableNode calls made in this iteration.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column that was opened before the header.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
