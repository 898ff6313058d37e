/*
 * Composable content lambda selected by index. For index 0 the generic invoke casts its arguments
 * to the AnimatedVisibility scope, the Composer and the changed flags and calls the typed
 * overload; every other index throws IllegalStateException. The typed overload reads a GestureHud
 * from state and, when one is present, emits a Row layout node with a clipped, filled, padded
 * modifier holding an icon, a text label and, if the HUD has a level, a fixed-width Box with a
 * progress bar. Nodes are created or reused depending on whether the composer is inserting, and
 * node properties are reapplied only when changed.
 */
package app.player.controls;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.Modifier;


import app.settings.SettingsScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.tvguide.ui.GuideComposablesKt;




import kotlin.Unit;

import kotlin.jvm.functions.Function3;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;


import androidx.compose.ui.text.TextStyle;

/**
 * Composable content lambda. Index 0 draws the gesture HUD inside an AnimatedVisibility scope;
 * any other index draws the settings card of a lazy list item.
 */
public final class ContentLambda implements Function3 {
    public final int index;
    public final MutableState state;

    public ContentLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.index) {
            case 0:
                // arg3 arrives boxed, so it is unboxed through Number to the int flags the typed
                // overload takes.
                return invoke(
                        (AnimatedVisibilityScope) arg1,
                        (Composer) arg2,
                        ((Number) arg3).intValue());
            // Index 1 (the default branch) is app.settings.AccountCardItem.
            default:
                // No branch handles index 1 or above; any such index fails here on invoke.
                throw new IllegalStateException("kind moved out");
        }
    }

    private Object invoke(AnimatedVisibilityScope animatedVisibilityScope,
                          Composer composer, int i) {
        // Throws if the receiver scope is null, matching Kotlin's non-null receiver contract.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        // Reading the state during composition subscribes this content to it, so a new GestureHud
        // value triggers recomposition.
        final GestureHud hud = (GestureHud) state.getValue();
        boolean valueNotNull = hud != null;
        // A null HUD emits no node, leaving the animated area empty.
        if (valueNotNull) {
            // Clip comes first so the rectangular background applied next is cut to
            // roundedCornerShape(16), and padding comes last so the row's content sits inside the
            // filled area.
            Modifier modifier =
                    androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, app.interop.ComposeInterop.roundedCornerShape(16));
            Modifier padding = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(modifier, androidx.compose.ui.graphics.ColorKt.Color(3003121664L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 18, 12);
            // Lays children side by side with spacedBy(10) between them, centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasureBlock =
                    androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.interop.ComposeInterop.spacedBy(10), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                            composer, 54);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, since they are written to it below.
            int currentCompositeKeyHash =
                    composer.getCompoundKeyHash();
            CompositionLocalMap cr = composer.getCurrentCompositionLocalMap();
            final Modifier composedModifier =
                    androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            Function0 eversCommandFactory =
                    androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted through a layout applier
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a fresh node comes from the ComposeUiNode constructor factory; on
            // recomposition the node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(eversCommandFactory);
            } else {
                composer.useNode();
            }
            Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is written only on first insertion or when it differs from the
            // remembered value, so an unchanged measure policy on recomposition skips both
            // updateRememberedValue and apply.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMeasureBlock)) { composer.updateRememberedValue(rowMeasureBlock); composer.apply(rowMeasureBlock, setValue); }
            Function2 setValue2 =
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cr)) { composer.updateRememberedValue(cr); composer.apply(cr, setValue2); }
            Function2 setValue3 =
                    androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is boxed so it can be compared with the remembered Object and stored.
            if (composer.getInserting() ||
                    !Intrinsics.areEqual(
                            composer.rememberedValue(),
                            Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash)); composer.apply(Integer.valueOf(currentCompositeKeyHash), setValue3);
            }
            Function2 setValue4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifier)) { composer.updateRememberedValue(composedModifier); composer.apply(composedModifier, setValue4); }
            // One color value serves both as the icon tint and the text color.
            long j = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
            Modifier width =
                    app.interop.ComposeInterop.size(Modifier.Companion, 26);
            // The icon is drawn at size 26 in white on the dark scrim, the same color the label uses.
            app.interop.ComposeInterop.Icon(hud.icon, null, width, j, composer, 3504, 0);
            // Typography comes from the LocalTypography composition local, so the label follows
            // the surrounding theme's bodyMedium style.
            Typography typography =
                    (Typography) composer.consume(
                            androidx.compose.material3.TypographyKt.getLocalTypography());
            TextStyle textStyle = typography.getBodyMedium();
            app.interop.ComposeInterop.Text(hud.text, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
            // The replaceable group keeps the slot layout stable whether or not the progress Box
            // is emitted on a given pass.
            composer.startReplaceableGroup(-806306488);
            final Number value = hud.level;
            boolean hasLevel = value != null;
            // A null level skips the Box and progress bar entirely.
            if (hasLevel) {
                float floatValue = value.floatValue();
                // The Box gets a fixed width of 72 and centers its child.
                Modifier height =
                        app.interop.ComposeInterop.width(Modifier.Companion, 72);
                final MeasurePolicy measurePolicy =
                        androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int currentCompositeKeyHash2 =
                        composer.getCompoundKeyHash();
                CompositionLocalMap cr2 = composer.getCurrentCompositionLocalMap();
                final Modifier composedModifier2 =
                        androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, height);
                if (!hasApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(eversCommandFactory);
                } else {
                    composer.useNode();
                }
                // The nested node reuses the four setter functions fetched for the Row, with the
                // same write-only-on-change rule.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, setValue); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cr2)) { composer.updateRememberedValue(cr2); composer.apply(cr2, setValue2); }
                if (composer.getInserting() ||
                        !Intrinsics.areEqual(
                                composer.rememberedValue(),
                                Integer.valueOf(currentCompositeKeyHash2))) {
                    composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2)); composer.apply(Integer.valueOf(currentCompositeKeyHash2), setValue3);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifier2)) { composer.updateRememberedValue(composedModifier2); composer.apply(composedModifier2, setValue4); }
                // The progress bar is driven by hud.level converted to float.
                GuideComposablesKt.LinearProgressBar(floatValue,
                        null, 4, 0L, composer, 384, 10);
                // Closes the Box node; endNode calls pair with startReusableNode in reverse order,
                // so the Box closes before the group and the Row.
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.endNode();
        }
        // Both the empty and the drawn paths return Unit.
        return Unit.INSTANCE;
    }
}
