/*
 * Lays out the body of the loading indicator inside `BoxWithConstraints` by emitting a centered
 * column node directly through the `Composer`. The column's first child is a square box sized from
 * the available space. That box stacks a backdrop canvas, drawn by `PoseCanvasDrawer` mode 0,
 * under a `Crossfade` of the current pose via `PoseSlotContent`. Below the box come a fixed image,
 * a caption text and a thin canvas bar drawn by `PoseCanvasDrawer` mode 1. The shared `Animatable`
 * progress drives both canvases and the pose layer, and each `startReusableNode` must be paired
 * with a later `endNode` in the same order.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

public final class PoseBoxLayout implements Function3 {
    /**
     * Animation clock shared with `LoadingIndicator`; its identity keys the remembered drawers.
     */
    public final Animatable progress;
    /**
     * Already reduced modulo the avatar list size by `LoadingIndicator`, so it is a valid list
     * index.
     */
    public final int poseIndex;
    public final long primaryColor;
    public final long accentColor;

    public PoseBoxLayout(Animatable progress, int poseIndex, long primaryColor, long accentColor) {
        this.progress = progress;
        this.poseIndex = poseIndex;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // When the caller left the scope bits open, comparing the scope first adds 4 (changed) or
        // 2 (same).
        if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Pose size is the smallest of 72% of the maximum width, 56% of the maximum height and
            // 360. For example, a 400 by 800 space gives min(288, 448, 360) = 288.
            float widthLimit = ComposeInterop.maxWidth(scope) * 0.72F;
            float widthDp = widthLimit;
            float heightLimit = ComposeInterop.maxHeight(scope) * 0.56F;
            // Pose size is bounded by the width, the height and 360 dp
            float poseSize = Math.min(widthDp, Math.min(heightLimit, 360));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = Modifier.Companion;
            // Column children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting nodes requires the composer's applier to be an `Applier`; `invalidApplier`
            // throws, and `throw null` only satisfies the compiler's flow analysis.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This opens the column node. A new node is created only while inserting; otherwise
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter runs only when inserting or when the remembered value differs, so an
            // unchanged policy, locals, key or modifier is not re-applied to the node.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            float poseSizeValue = poseSize;
            // The inner box is a square of the computed pose size, with its children centered.
            Modifier boxModifier = ComposeInterop.size(modifier, poseSizeValue);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // The same applier check and the same create-or-reuse step are repeated for the nested
            // box node.
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1835826816);
            Animatable progress = this.progress;
            boolean progressChanged = composer.changedInstance(progress);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            long primaryColor = this.primaryColor;
            long accentColor = this.accentColor;
            // The backdrop drawer is rebuilt only when the `Animatable` instance changes; the
            // colors it captures do not key it.
            if (progressChanged || remembered == empty) {
                remembered = new PoseCanvasDrawer(primaryColor, progress, accentColor);
                composer.updateRememberedValue(remembered);
            }
            Function1 backdrop = (Function1) remembered;
            composer.endReplaceGroup();
            // The backdrop canvas is drawn first so the pose drawn by `Crossfade` sits on top of
            // it.
            androidx.compose.foundation.CanvasKt.Canvas(fillElement, backdrop, composer, 6);
            // A new pose index fades in over 220 ms with fast-out-slow-in easing, and each pose
            // slot receives the pose size and progress.
            androidx.compose.animation.CrossfadeKt.Crossfade(poseIndex, null, androidx.compose.animation.core.AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), "Pebble poses",
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1004399315, true, new PoseSlotContent(poseSizeValue, progress), composer, 54), composer, 28032, 2);
            // This closes the box node; the second `endNode` at the end closes the column.
            composer.endNode();
            SpacerKt.Spacer(ComposeInterop.height(modifier, 16), composer, 0);
            // A fixed drawable shown at size 180 between the pose box and the caption.
            PoseImages.drawPoseImage(2131230721, 180, null, null, composer, 48, 12);
            SpacerKt.Spacer(ComposeInterop.height(modifier, 10), composer, 0);
            app.interop.ComposeInterop.BasicText("Loading your Tunelark experience\u2026", null,
                    ComposeInterop.textStyle(androidx.compose.ui.graphics.ColorKt.Color(4292005347L), androidx.compose.ui.unit.TextUnitKt.getSp(14)), null, 0, false, 0, 0, null, composer, 390, 506);
            SpacerKt.Spacer(ComposeInterop.height(modifier, 18), composer, 0);
            // The progress bar is 160 wide and 3 tall.
            Modifier barModifier = ComposeInterop.height(ComposeInterop.width(modifier, 160), 3);
            composer.startReplaceGroup(-9562348);
            boolean progressChanged2 = composer.changedInstance(progress);
            Object remembered2 = composer.rememberedValue();
            // This uses the three-argument constructor order `(progress, primary, accent)`, which
            // selects the bar-drawing mode of `PoseCanvasDrawer`.
            if (progressChanged2 || remembered2 == empty) {
                remembered2 = new PoseCanvasDrawer(progress, primaryColor, accentColor);
                composer.updateRememberedValue(remembered2);
            }
            Function1 progressBar = (Function1) remembered2;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(barModifier, progressBar, composer, 6);
            // This closes the column node, matching the first `startReusableNode`.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
