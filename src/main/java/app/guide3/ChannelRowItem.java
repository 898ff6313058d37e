/*
 * Draws one pill-shaped chip in a horizontal category strip for a lazy list item. It looks up the
 * Category at the given index, marks it selected by comparing ids, and emits a Box that holds a
 * Row with optional star and lock icons and then the category name. Click and long-click handlers
 * are cached in the composition and rebuilt only when their inputs change. The whole body is
 * skipped when Compose reports no change. Each node follows the composer's start, create-or-reuse,
 * apply and end steps, so the end calls must mirror the starts.
 */
package app.guide3;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.dashboard.ActionLambda;
import app.dashboard.CategoryCallbackAction;
import app.iptv.model.Category;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import kotlin.Unit;

/**
 * Extends Lambda with arity 4 to match the item body that LazyListScope.items expects: scope,
 * index, composer and changed flags.
 */
public final class ChannelRowItem extends Lambda implements Function4 {
    public final List $channels;
    /**
     * Passed to trimName together with each category name; the effect on the label is decided
     * there.
     */
    public final boolean $hasParentalControl2;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback $clickContext;
    /**
     * Compared with Category.id through areEqual, so a null here matches no category whose id is
     * non-null, and then no chip shows as selected.
     */
    public final String $selectedChannelId;
    public final Function1 $onClick;
    public final Function1 $onLongClick;

    public ChannelRowItem(List list, String str, androidx.compose.ui.hapticfeedback.HapticFeedback clickContext, Function1 onClick, Function1 onLongClick, boolean hasParentalControl) {
        super(4);
        this.$channels = list;
        this.$selectedChannelId = str;
        this.$clickContext = clickContext;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$hasParentalControl2 = hasParentalControl;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope argument owns the low bit pair (mask 6). When the caller left those bits zero,
        // the composer is asked, giving 4 if the scope changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way under mask 48: 32 when it changed and 16 when it
        // matches the last pass.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Nothing changed and recomposition may be skipped
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // $channels holds Category objects, and an index past its size throws from get.
            Category category = (Category) this.$channels.get(index);
            composer.startReplaceGroup(705317549);
            boolean selected = Intrinsics.areEqual(category.id, this.$selectedChannelId);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier heightModifier = app.interop.ComposeInterop.height(modifier, 36);
            // With a chip 36 high, a radius of 18 is half the height, so both ends become full
            // semicircles.
            float cornerRadius = 18;
            // A selected chip gets the dimmed primary fill and a 1-wide primary border. Otherwise
            // the chip gets the tint fill and a Color.Transparent border.
            androidx.compose.ui.Modifier backgroundModifier = app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(heightModifier, app.interop.ComposeInterop.roundedCornerShape(cornerRadius)),
                    selected ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1,
                    selected ? AccentColors.primaryColor() : androidx.compose.ui.graphics.ColorKt.Color(0) /* Color.Transparent */, app.interop.ComposeInterop.roundedCornerShape(cornerRadius));
            // The click action is cached and rebuilt only when the haptic feedback instance,
            // onClick or the category changes, or when nothing is stored yet (the composer's empty
            // marker).
            composer.startReplaceGroup(-947066664);
            androidx.compose.ui.hapticfeedback.HapticFeedback clickContext = this.$clickContext;
            boolean clickContextChanged = composer.changedInstance(clickContext);
            Function1 onClick = this.$onClick;
            boolean clickInvalid = clickContextChanged | composer.changed(onClick) | composer.changed(category);
            Object clickValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickInvalid || clickValue == empty) {
                clickValue = new ActionLambda(clickContext, onClick, category, 3);
                composer.updateRememberedValue(clickValue);
            }
            Function0 action = (Function0) clickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-947067822);
            Function1 onLongClick = this.$onLongClick;
            // The long-click action depends only on onLongClick and the category; haptic feedback
            // is not part of its cache test.
            boolean longClickInvalid = composer.changed(onLongClick) | composer.changed(category);
            Object longClickValue = composer.rememberedValue();
            if (longClickInvalid || longClickValue == empty) {
                longClickValue = new CategoryCallbackAction(onLongClick, category);
                composer.updateRememberedValue(longClickValue);
            }
            Function0 action2 = (Function0) longClickValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickableModifier = app.interop.ComposeInterop.combinedClickable(backgroundModifier, true, null, null, null, action, null, action2);
            // The 14 is reused below as the lock icon size, so changing this padding also resizes
            // that icon.
            float padding = 14;
            androidx.compose.ui.Modifier paddedModifier = app.interop.ComposeInterop.padding(clickableModifier, padding, 0.0f);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The applier check runs once, and its result guards both node emissions. A composer
            // without an Applier stops here through invalidApplier, and throw null is reached only
            // if that call returns.
            boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is pushed only when inserting or when it differs from the
            // remembered copy. An unchanged measure policy, locals map, key hash or modifier
            // causes no node update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The inner Row places its children from the start and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowCompoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // The Row takes the bare Modifier, so sizing, clipping, click handling and padding all
            // sit on the outer Box.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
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
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocalMap)) { composer.updateRememberedValue(rowLocalMap); composer.apply(rowLocalMap, setLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompoundKey)) {
                composer.updateRememberedValue(Integer.valueOf(rowCompoundKey)); composer.apply(Integer.valueOf(rowCompoundKey), setCompoundKey);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, setModifier); }
            composer.startReplaceGroup(-1634173686);
            // A category whose id is __favorites__ gets a star of size 16 in the warning color,
            // then a spacer of width 4, before its name.
            if (Intrinsics.areEqual(category.id, "__favorites__")) {
                androidx.compose.ui.graphics.vector.ImageVector starIcon = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long starColor = AccentColors.warningColor;
                app.interop.ComposeInterop.Icon(starIcon, null, app.interop.ComposeInterop.size(modifier, 16), starColor, composer, 3504, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 4), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1634165583);
            // Locked categories get a lock icon sized by padding (14) in onSurfaceLight, then a
            // spacer of width 4. A locked favorites entry shows both icons, star first.
            if (category.isLocked) {
                androidx.compose.ui.graphics.vector.ImageVector lockIcon = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long lockColor = AccentColors.onSurfaceLight;
                app.interop.ComposeInterop.Icon(lockIcon, null, app.interop.ComposeInterop.size(modifier, padding), lockColor, composer, 3504, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 4), composer, 0);
            }
            composer.endReplaceGroup();
            boolean hasParentalControl = this.$hasParentalControl2;
            String title = GuideComposablesKt.trimName(category.name, hasParentalControl);
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // Selected chips use surfaceLight text and all others surfaceDark, paired with the
            // fill chosen for the background above.
            app.interop.ComposeInterop.Text(title, null, selected ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, composer, 0, 3072, 57338);
            // The first endNode closes the Row, the second closes the Box, and then the group
            // opened before the category lookup closes. Dropping or reordering any of these leaves
            // the composer's nesting unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
