package app.multiview;

import app.guide3.UiHelpers;

import app.icons.AppIcons;

import app.player.controls.PlayerUiKt;

import androidx.compose.material3.Typography;


import java.util.ArrayList;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One renderer serves every menu entry. `kind` picks the content that c() emits, and the same
 * onClick is passed to whichever control that kind draws.
 */
public final class MenuItemRenderer implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    public MenuItemRenderer(kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Each case casts the three untyped arguments to the scope and composer types that kind
     * expects. A caller that passes the wrong scope type for the kind gets a ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kinds 4 and 6 render the same Info button. Any value other than 0 to 7 falls through to
        // the Mini player entry instead of failing.
        switch (kind) {
            case 0:
                {
                    // Kind 0 runs with an AnimatedVisibility receiver. It reads its change flags
                    // but never uses them to skip, so it redraws on every call.
                    androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.ClickableKt.clickable(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.padding(modifier, 10), app.interop.ComposeInterop.roundedCornerShape(20)), androidx.compose.ui.graphics.ColorKt.Color(3003121664L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, onClick), 14, 8);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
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
                    composer.startReusableNode();
                    // Exactly one of the two branches runs. The a0 setters below must follow it,
                    // and the row is closed by composer.endNode() at the end of this case.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written only when O is set or the stored value differs from it,
                    // so repeat passes with an equal hash skip the write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.work.E_2.v();
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    androidx.compose.material3.IconKt.Icon(icon, "Exit Multiview", app.interop.ComposeInterop.size(modifier, 18), textColor, composer, 3504, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 6), composer, 0);
                    // The label repeats the icon's description text. Change both strings together
                    // so they stay the same.
                    app.interop.ComposeInterop.Text("Exit Multiview", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 390, 0, 65530);
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skip rule: when bits 0x11 of changed are exactly 16 (bit 4 set, bit 0 clear)
                    // and composer.getSkipping() is true, V() is called and no button is emitted. Kinds 2 to
                    // 7 and the default use the same test.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector icon = UiHelpers.screenRotationIcon;
                        // Built once, then cached
                        if (icon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.ScreenRotation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            path.moveTo(16.48F, 2.52F);
                            path.curveToRelative(3.27F, 1.55F, 5.61F, 4.72F, 5.97F, 8.48F);
                            path.horizontalLineToRelative(1.5F);
                            path.curveTo(23.44F, 4.84F, 18.29F, 0.0F, 12.0F, 0.0F);
                            path.lineToRelative(-0.66F, 0.03F);
                            path.lineToRelative(3.81F, 3.81F);
                            path.lineToRelative(1.33F, -1.32F);
                            path.close();
                            path.moveTo(10.23F, 1.75F);
                            path.curveToRelative(-0.59F, -0.59F, -1.54F, -0.59F, -2.12F, 0.0F);
                            path.lineTo(1.75F, 8.11F);
                            path.curveToRelative(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
                            path.lineToRelative(12.02F, 12.02F);
                            path.curveToRelative(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
                            path.lineToRelative(6.36F, -6.36F);
                            path.curveToRelative(0.59F, -0.59F, 0.59F, -1.54F, 0.0F, -2.12F);
                            path.lineTo(10.23F, 1.75F);
                            path.close();
                            path.moveTo(14.83F, 21.19F);
                            path.lineTo(2.81F, 9.17F);
                            path.lineToRelative(6.36F, -6.36F);
                            path.lineToRelative(12.02F, 12.02F);
                            path.lineToRelative(-6.36F, 6.36F);
                            path.close();
                            path.moveTo(7.52F, 21.48F);
                            path.curveTo(4.25F, 19.94F, 1.91F, 16.76F, 1.55F, 13.0F);
                            path.lineTo(0.05F, 13.0F);
                            path.curveTo(0.56F, 19.16F, 5.71F, 24.0F, 12.0F, 24.0F);
                            path.lineToRelative(0.66F, -0.03F);
                            path.lineToRelative(-3.81F, -3.81F);
                            path.lineToRelative(-1.33F, 1.32F);
                            path.close();
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.i, 0, fill);
                            // The result is stored in a static field, so every renderer instance
                            // reuses it. The path is rebuilt only while the field is still null.
                            icon = UiHelpers.screenRotationIcon = builder.b();
                        }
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
                        PlayerUiKt.IconLabelButton(AppIcons.getDateRangeIcon(), "Lock", 0L, onClick, composer, 48, 4);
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
                        androidx.compose.ui.graphics.vector.ImageVector icon = a.a_2.c;
                        // Built once, then cached
                        if (icon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            path.moveTo(3.0F, 13.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(3.0F, 17.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(3.0F, 15.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(3.0F, 9.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(5.0F, 7.0F);
                            path.lineTo(3.0F, 7.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(7.0F, 13.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(7.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(7.0F, 17.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            path.moveTo(7.0F, 7.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.lineTo(21.0F, 7.0F);
                            path.lineTo(7.0F, 7.0F);
                            path.close();
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.i, 0, fill);
                            icon = a.a_2.c = builder.b();
                        }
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
                        PlayerUiKt.IconLabelButton(t0.c_2.I(), "Info", 0L, onClick, composer, 48, 4);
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
                        PlayerUiKt.IconLabelButton(AppIcons.getGridViewIcon(), "Multiview", 0L, onClick, composer, 48, 4);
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
                        PlayerUiKt.IconLabelButton(t0.c_2.I(), "Info", 0L, onClick, composer, 48, 4);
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
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.work.E_2.f;
                        // Built once, then cached
                        if (icon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L));
                            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                            path.moveTo(20.38F, 8.57F);
                            path.lineToRelative(-1.23F, 1.85F);
                            path.e(8.0F, 8.0F, -0.22F, 7.58F, true);
                            path.lineTo(5.07F, 18.0F);
                            // nodes is path.i itself. Arcs added straight to it keep their order
                            // relative to the path helper calls before and after them.
                            ArrayList nodes = path.i;
                            nodes.add(new p0.h_2(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
                            path.lineToRelative(1.85F, -1.23F);
                            nodes.add(new p0.h_2(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                            path.e(2.0F, 2.0F, 1.72F, 1.0F, false);
                            path.horizontalLineToRelative(13.85F);
                            path.e(2.0F, 2.0F, 1.74F, -1.0F, false);
                            path.e(10.0F, 10.0F, -0.27F, -10.44F, false);
                            path.close();
                            path.moveTo(10.59F, 15.41F);
                            path.e(2.0F, 2.0F, 2.83F, 0.0F, false);
                            path.lineToRelative(5.66F, -8.49F);
                            path.lineToRelative(-8.49F, 5.66F);
                            path.e(2.0F, 2.0F, 0.0F, 2.83F, false);
                            path.close();
                            // The list handed to the builder is the same path.i list, including
                            // the directly added arc nodes.
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, nodes, 0, fill);
                            icon = builder.b();
                            // The cache write follows building, so a half-built icon is never
                            // stored.
                            androidx.work.E_2.f = icon;
                        }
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
                        PlayerUiKt.IconLabelButton(UiHelpers.getKeyboardArrowDownIcon(), "Mini player", 0L, onClick, composer, 48, 4);
                    }
                    return unit;
                }
        }
    }
}
