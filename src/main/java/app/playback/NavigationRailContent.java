/*
 * Compose content lambdas picked by rawVariant, all sharing one title and one click action.
 * Variant 0 draws, inside a NavigationRail column, a 44-size circular clickable box holding the
 * title's first letter. Variants 1 and 2 are lazy-list menu items for sleep and aspect ratio.
 * Every other value draws the full-width "All Services" row. The box and the row emit their layout
 * node by hand: open the node, create or reuse it, push the measure policy, locals, key hash and
 * modifier only when they changed, then close it.
 */
package app.playback;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.player.controls.PlayerUiKt;

import app.interop.ComposeInterop;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.theme.AccentColors;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AspectRatioKt;
import androidx.compose.material.icons.filled.BedtimeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Locale;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

public final class NavigationRailContent implements Function3<Object, Object, Object, Object> {
    /**
     * Values other than 0, 1 and 2 all take the default branch of invoke.
     */
    public final int rawVariant;
    /**
     * Variant 0 shows its first character, variant 1 appends it to the sleep label, variant 2
     * shows all of it, and the default branch reads null as "selected".
     */
    public final String title;
    public final Function0 onClick;

    /**
     * Constructor for any variant; the two-argument one at the bottom fixes variant 0.
     */
    public NavigationRailContent(int rawVariant, Function0 onClick, String title) {
        this.rawVariant = rawVariant;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Rectangle shape for every background call; the clip applied before each background gives
        // the visible rounding.
        Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        String title = this.title;
        Unit unit = Unit.INSTANCE;
        switch (rawVariant) {
            case 0: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$NavigationRail");
                // When the masked change flags equal 16 and the composer is skipping, nothing is
                // emitted and the previous output stays.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The chain clips to CircleShape, fills with AccentColors.dimmedPrimary(), and
                    // attaches onClick as its outermost link.
                    // clickable, background, size and padding (value-class parameters) go through
                    // app.interop.ComposeInterop.
                    Modifier modifier = ComposeInterop.clickable(ComposeInterop.background(
                            androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(
                                    ComposeInterop.padding(Modifier.Companion, 0.0F, 8, 0.0F,
                                            0.0F),
                                    44), RoundedCornerShapeKt.getCircleShape()),
                            AccentColors.dimmedPrimary(), shape), true, null, null, onClick);
                    // Box policy with top-start alignment and propagateMinConstraints false,
                    // reused from the cached instances where possible.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Key hash, locals and the materialized modifier are gathered before the node
                    // is opened and pushed into it below.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Fails fast when the composer's applier is not an Applier; throw null only
                    // ends the branch after invalidApplier.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, a new node is built from ComposeUiNode's constructor; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each of the four updates writes into the node only when inserting or when
                    // the value differs from the one remembered last time, so an unchanged layout
                    // costs no node writes.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        composer.updateRememberedValue(compoundKeyHash);
                        composer.apply(compoundKeyHash, setCompositeKeyHash);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The first character is upper-cased with Locale.ROOT, so the result does not
                    // depend on the device locale; for example "kids" gives "K", and an empty
                    // title gives an empty string.
                    String upperCase = StringsKt.take(title, 1).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The letter is drawn in surfaceLight at medium weight.
                    ComposeInterop.Text(upperCase, null, AccentColors.surfaceLight, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                    // Closes the box node opened by startNode above.
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filled.Bedtime from material-icons-extended; the getter builds the vector on first
                    // use and caches it.
                    ImageVector icon = BedtimeKt.getBedtime(Icons.Filled.INSTANCE);
                    // Java string concatenation turns a null title into the text "null", so the
                    // label reads "Sleep · null".
                    PlayerUiKt.MenuItem(icon, "Sleep \u00b7 " + title, 0L, onClick, composer, 0, 4);
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filled.AspectRatio, built once and cached the same way as the bedtime icon.
                    ImageVector icon = AspectRatioKt.getAspectRatio(Icons.Filled.INSTANCE);
                    Function0 onClick = this.onClick;
                    // Unlike variant 1, the title is the whole label here.
                    PlayerUiKt.MenuItem(icon, this.title, 0L, onClick, composer, 0, 4);
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No title selected means "All Services" is the active entry
                    int selected;
                    // The int flag drives three choices below. For example, title "Sports" gives
                    // 0, so the row gets the seedGreen fill, the tintSecondary border and no
                    // badge, while null gives 1, the accent colours and the badge.
                    if (title == null) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The same 16 is the corner radius of the clip and of the border, and also the
                    // padding. Padding is applied last, so it insets the contents inside the
                    // clickable, bordered area.
                    float cornerRadius = 16;
                    // Selected rows get the dimmed primary fill and an accent border. Other rows
                    // get the surface fill and the outline colour. The border is 1 wide.
                    // padding, clickable, border, background and RoundedCornerShape(Dp) go through
                    // app.interop.ComposeInterop.
                    Modifier modifier = ComposeInterop.padding(ComposeInterop.clickable(
                            ComposeInterop.border(ComposeInterop.background(
                                    androidx.compose.ui.draw.ClipKt.clip(fillWidth, ComposeInterop.roundedCornerShape(cornerRadius)),
                                    selected != 0 ? AccentColors.dimmedPrimary() : AccentColors.seedGreen, shape),
                                    1, selected != 0 ? AccentColors.primaryColor() : AccentColors.tintSecondary,
                                    ComposeInterop.roundedCornerShape(cornerRadius)),
                            true, null, null, onClick), cornerRadius);
                    // Children start at the row's start and are centred vertically.
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                            composer, 48);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMeasurePolicy)) { composer.updateRememberedValue(rowMeasurePolicy); composer.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        composer.updateRememberedValue(compoundKeyHash);
                        composer.apply(compoundKeyHash, setCompositeKeyHash);
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The label takes weight 1 with fill, so it takes the free width and pushes
                    // the badge to the row's end.
                    ComposeInterop.Text("All Services",
                            RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true),
                            AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 390, 0,
                            65528);
                    // The optional badge sits in its own replace group, so showing it or not does
                    // not shift the slots around it.
                    composer.startReplaceGroup(-1650536275);
                    if (selected != 0) {
                        // The "SHOWING" badge appears only on the selected row.
                        GuideComposablesKt.StatusBadge("SHOWING", null, AccentColors.onSurfaceDark,
                                AccentColors.outlineColor, composer, 3462, 2);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node. The endReplaceGroup() above closes only the replace group.
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    /**
     * Shortcut for variant 0, the circular rail avatar.
     */
    public NavigationRailContent(Function0 onClick, String title) {
        this.rawVariant = 0;
        this.onClick = onClick;
        this.title = title;
    }
}
