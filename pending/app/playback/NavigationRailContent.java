package app.playback;

import B.Shape;

import B0.ComposeUiNode;
import B0.ComposeUiNodeCompanion;
import B0.NodeConstructor;
import B0.NodeSetter;

import D.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import I3.IconCache;

import J2.PlayerUiKt;

import M.TextKt;
import M.Typography;
import M.TypographyKt;

import O2.AccentColors;

import O3.StringsKt;

import P0.FontWeights;

import androidx.compose.runtime.Applier;
import Q.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import Q.PathBuilder;

import a.SharedFunctions;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.datastore.preferences.protobuf.K;

import app.cache.Alignments;
import app.cache.ComposedModifierKt;
import app.cache.Modifier;
import app.cache.ModifierCompanion;
import app.cache.VerticalAlignment;

import app.tvguide.ui.GuideComposablesKt;

import j0.Colors;
import j0.RectangleShapeKt;
import j0.SolidColor;

import java.util.ArrayList;
import java.util.Locale;

import p0.Close;
import p0.CurveTo;
import p0.ImageVector;
import p0.ImageVectorBuilder;
import p0.MoveTo;
import p0.RelativeCurveTo;
import p0.VectorKt;

import kotlin.Unit;

import app.ui.common2.DrawingHelpers;

import app.reminder.alarm.RuntimeHelpers;

import x.Arrangements;
import x.BoxKt;
import x.ColumnScope;
import x.RowKt;
import x.RowMeasurePolicy;

import y.LazyItemScope;

import z0.MeasurePolicy;

/**
 * Slot content shared by rail and menu entries. rawVariant 0 draws a round initial badge, 1 a
 * sleep menu item, and 2 an aspect-ratio menu item. Any other value draws the "All Services" row.
 */
public final class NavigationRailContent implements Function3 {
    public final int rawVariant;
    public final String title;
    public final Function0 onClick;

    /**
     * Argument order differs from the two-argument constructor, which always selects variant 0.
     */
    public NavigationRailContent(int rawVariant, Function0 onClick, String title) {
        this.rawVariant = rawVariant;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The backgrounds use a rectangle because each chain clips to its rounded shape first, so
        // the fill already shows rounded corners.
        Shape shape = RectangleShapeKt.RectangleShape;
        String title = this.title;
        Unit unit = Unit.INSTANCE;
        switch (rawVariant) {
            case 0: {
                ColumnScope scope = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$NavigationRail");
                // Skips when the change bits report nothing new and the composer allows skipping.
                // Every variant follows the same pattern.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The chain clips to CircleShape, fills with AccentColors.dimmedPrimary(), and
                    // attaches onClick as its outermost link.
                    Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(
                            DrawingHelpers.clip(androidx.compose.foundation.layout.c_2.k(
                                    androidx.compose.foundation.layout.a_2.o(ModifierCompanion.instance, 0.0F, 8, 0.0F,
                                            0.0F, 13),
                                    44), RoundedCornerShapeKt.CircleShape),
                            AccentColors.dimmedPrimary(), shape), false, null, null, onClick, 7);
                    // Box layout aligned to the top start that does not propagate minimum
                    // constraints.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    // The key hash and locals are captured before startNode, so the node receives
                    // the values of this call site.
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                    // Layout nodes need the UI applier. Any other applier ends composition here.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // First composition creates the node. Recomposition reuses the existing node,
                    // and the setters below change only values that differ.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposablesKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, measurePolicy);
                    ComposablesKt.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                    NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        K.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposablesKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialized);
                    // Upper-cases only the first character, using Locale.ROOT so the result does
                    // not depend on the device locale: "ivy" gives "I" even in Turkish. An empty
                    // title gives an empty badge.
                    String upperCase = StringsKt.take(1, title).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    TextKt.Text(upperCase, null, AccentColors.textPrimary, 0L, null, FontWeights.Medium, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                    // Closes the node opened by startNode above.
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
                    // Built on first use and cached in IconCache.bedtime. Later compositions reuse
                    // the cached vector.
                    ImageVector icon = IconCache.bedtime;
                    if (icon == null) {
                        // 24 dp default size with a 24 by 24 viewport, so the path coordinates
                        // below are in viewport units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bedtime", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(12.34F, 2.02F));
                        nodes.add(new CurveTo(6.59F, 1.82F, 2.0F, 6.42F, 2.0F, 12.0F));
                        nodes.add(new RelativeCurveTo(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F));
                        nodes.add(new RelativeCurveTo(3.71F, 0.0F, 6.93F, -2.02F, 8.66F, -5.02F));
                        nodes.add(new CurveTo(13.15F, 16.73F, 8.57F, 8.55F, 12.34F, 2.02F));
                        nodes.add(Close.instance);
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill);
                        icon = builder.build();
                        IconCache.bedtime = icon;
                    }
                    // The label is prefixed with a middle dot, so a title of "30 min" shows as
                    // "Sleep · 30 min".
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
                    // Same build-once pattern as the bedtime icon, cached on
                    // DrawingHelpers.aspectRatioIcon.
                    ImageVector icon = DrawingHelpers.aspectRatioIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AspectRatio", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        SolidColor fill = new SolidColor(Colors.black);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(19.0F, 12.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(-5.0F);
                        path.close();
                        path.moveTo(7.0F, 9.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(10.0F, 7.0F);
                        path.lineTo(5.0F, 7.0F);
                        path.verticalLineToRelative(5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.close();
                        // Outer frame with rounded corners. The inner rectangle at 19.01 and 4.99
                        // follows as a separate subpath.
                        path.moveTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(23.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(21.0F, 19.01F);
                        path.lineTo(3.0F, 19.01F);
                        path.lineTo(3.0F, 4.99F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(14.02F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        DrawingHelpers.aspectRatioIcon = icon;
                    }
                    Function0 onClick = this.onClick;
                    // The title is shown as given, without the prefix used in variant 1.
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
                    if (title == null) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0F);
                    // One radius drives both the clip and the border shape, so the outline follows
                    // the clipped corners.
                    float cornerRadius = 16;
                    // Selected rows get the dimmed primary fill and an accent border. Other rows
                    // get the surface fill and the outline colour. The border is 1 wide.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                            RuntimeHelpers.border(androidx.compose.foundation.a_2.b(
                                    DrawingHelpers.clip(fillWidth, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)),
                                    selected != 0 ? AccentColors.dimmedPrimary() : AccentColors.surface, shape),
                                    1, selected != 0 ? AccentColors.accent() : AccentColors.outline,
                                    RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)),
                            false, null, null, onClick, 7), cornerRadius);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // Children start at the row's start edge and are centred vertically.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically,
                            composer, 48);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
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
                    ComposablesKt.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, rowMeasurePolicy);
                    ComposablesKt.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer, localMap);
                    NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        K.x(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposablesKt.set(ComposeUiNodeCompanion.SetModifier, composer, materialized);
                    // Weight must be greater than zero. With the constant 1.0 this check always
                    // passes.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                .toString());
                    }
                    // A weight of 1 with fill makes the text take all spare width, pushing the
                    // badge to the row's end.
                    TextKt.Text("All Services",
                            new LayoutWeightElement(SharedFunctions.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                            AccentColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.LocalTypography)).titleMedium, composer, 390, 0,
                            65528);
                    // The replace group keeps the following slots aligned whether or not the badge
                    // is emitted.
                    composer.startReplaceGroup(-1650536275);
                    if (selected != 0) {
                        GuideComposablesKt.StatusBadge("SHOWING", null, AccentColors.badgeColor,
                                AccentColors.badgeTextColor, composer, 3462, 2);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node. The end(false) above closes only the replace group.
                    composer.endNode();
                }
                return unit;
            }
        }
    }

    /**
     * Always selects variant 0, the round initial badge.
     */
    public NavigationRailContent(Function0 onClick, String title) {
        this.rawVariant = 0;
        this.onClick = onClick;
        this.title = title;
    }
}
