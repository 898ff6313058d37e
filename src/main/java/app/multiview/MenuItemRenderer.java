/*
 * Renders one of several tap targets chosen by kind, each wired to the same onClick. Kind 0 drives
 * the Composer node API directly to build, in an AnimatedVisibility scope, a rounded clickable row
 * with a close icon and an "Exit Multiview" label. Kinds 1 through 7 and any other value each emit
 * one PlayerUiKt.IconLabelButton in a LazyItemScope item, and they differ only in icon and label.
 * Kinds 4 and 6 produce the same Info button.
 */
package app.multiview;



import app.player.controls.PlayerUiKt;

import androidx.compose.material3.Typography;



import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Implements Function3 so that Compose can call it with (scope, composer, changed flags); the type
 * of the first argument depends on kind.
 */
public final class MenuItemRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Any value outside 0..7, including negatives, falls to the
     * default "Mini player" button.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public MenuItemRenderer(kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch returns Unit, and each branch keeps its own locals inside a block, so names
        // such as composer can repeat.
        switch (kind) {
            case 0:
                {
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    // Modifiers apply from the innermost call outward: outer padding of 10, then a
                    // clip to a shape with corner 20, then the background, then clickable with
                    // onClick, then inner padding of 14 and 8. The rectangle background gets
                    // rounded corners only because the clip comes before it.
                    androidx.compose.ui.Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.padding(modifier, 10), app.interop.ComposeInterop.roundedCornerShape(20)), androidx.compose.ui.graphics.ColorKt.Color(3003121664L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, onClick), 14, 8);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Children are laid out from the start edge and centred vertically within the
                    // row.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node is opened so that the setters below can apply them
                    // to it.
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Any other type of composer.getApplier() stops here. If androidx.compose.runtime.ComposablesKt.invalidApplier() returns, `throw null`
                    // raises a NullPointerException, so the row is never built.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the row node; the composer.endNode() call at the end of this case must
                    // match it.
                    composer.startReusableNode();
                    // Exactly one of the two branches runs. The a0 setters below must follow it,
                    // and the row is closed by composer.endNode() at the end of this case.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs only while inserting or when the remembered value differs.
                    // On recomposition with the same measure policy, areEqual is true and
                    // composer.apply is skipped, so the node is not updated.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is boxed to Integer so that it can be compared with and stored
                    // as the remembered Object.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The icon and the label that follow become the row's children, placed in call
                    // order between the node opening and endNode.
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    // The icon is 18 in size, and its content description repeats the visible
                    // label, so assistive tools read the same text.
                    app.interop.ComposeInterop.Icon(icon, "Exit Multiview", app.interop.ComposeInterop.size(modifier, 18), textColor, composer, 3504, 0);
                    // A spacer 6 wide separates the icon from the label.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 6), composer, 0);
                    // The label style comes from the current LocalTypography, so it follows the
                    // theme.
                    app.interop.ComposeInterop.Text("Exit Multiview", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 390, 0, 65530);
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's node nesting for everything emitted after this row.
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    // Kinds 1 through 7 and the default share this shape; the same onClick field
                    // is passed to the button in every one of them.
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // These changed flags drive the skip test that follows; bit 4 set with bit 0
                    // clear lets an unchanged item be skipped.
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skip rule: when bits 0x11 of changed are exactly 16 (bit 4 set, bit 0 clear)
                    // and composer.getSkipping() is true, skipToGroupEnd() is called and no button is emitted. Kinds 2 to
                    // 7 and the default use the same test.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Rotate button, with the ScreenRotation icon from the filled set.
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ScreenRotationKt.getScreenRotation(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        // Built once, then cached
                        PlayerUiKt.IconLabelButton(icon, "Rotate", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Lock button, drawn with the DateRange icon and passed the same trailing
                        // arguments as the other kinds.
                        PlayerUiKt.IconLabelButton(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Lock", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Channels button, with the List icon.
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ListKt.getList(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        // Built once, then cached
                        PlayerUiKt.IconLabelButton(icon, "Channels", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Info button; kind 6 renders the same icon and label, so the two kinds
                        // look identical.
                        PlayerUiKt.IconLabelButton(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Info", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Multiview button, with the GridView icon.
                        PlayerUiKt.IconLabelButton(androidx.compose.material.icons.filled.GridViewKt.getGridView(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Multiview", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same icon and label as kind 4.
                        PlayerUiKt.IconLabelButton(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Info", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Speed button, with the Speed icon.
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.SpeedKt.getSpeed(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        // Built once, then cached
                        PlayerUiKt.IconLabelButton(icon, "Speed", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mini player button with the KeyboardArrowDown icon, reached by any kind
                        // not handled above.
                        PlayerUiKt.IconLabelButton(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Mini player", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
        }
    }
}
