package app.dialogs;

import androidx.compose.foundation.layout.FillElement;
import animation.spring.AnimatableFactory;
import animation.spring.AnimatableFloat;
import app.cache.Alignments;
import app.cache.ComposedModifier;
import app.cache.HorizontalAlignment;
import app.cache.Modifier;
import app.cache.ModifierKt;
import app.reminder.alarm.SetUtils;
import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeCompanion;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;
import base.Unit;
import composable.ComposableLambdaFactory;
import functions.Action3;
import functions.OneArgFunction;
import graphics.ScrollDefault;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.BoxWithConstraintsScope;
import layout.ColumnKt;
import layout.ColumnPolicy;
import layout.Spacer;
import measure.MeasurePolicy;
import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import text.TextStyle;
import textfield.TextComposable;
import units.DpValue;

/**
 * BoxWithConstraints content. It builds a column holding the animated pose box, a logo image, a
 * caption and the progress bar.
 */
public final class PoseBoxLayout implements Action3 {
    public final AnimatableFloat progress;
    public final int poseIndex;
    public final long primaryColor;
    public final long accentColor;

    public PoseBoxLayout(AnimatableFloat progress, int poseIndex, long primaryColor, long accentColor) {
        this.progress = progress;
        this.poseIndex = poseIndex;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        Intrinsics.checkParameterNotNull(scope, "$this$BoxWithConstraints");
        // The whole block is skipped only when the scope is unchanged and the composer allows
        // skipping. The scope carries the constraints that the sizes below depend on.
        if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The pose size is the smallest of 72% of the width, 56% of the height and 360 dp. For
            // 400×800 dp that is min(288, 448, 360) = 288.
            float widthLimit = scope.maxWidth() * 0.72F;
            DpValue widthDp = new DpValue(widthLimit);
            float heightLimit = scope.maxHeight() * 0.56F;
            // Pose size is bounded by the width, the height and 360 dp
            DpValue poseSize = (DpValue) SetUtils.minOf(widthDp, SetUtils.minOf(new DpValue(heightLimit), new DpValue(360)));
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier modifier = Modifier.EMPTY;
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, centerHorizontally, composer, 48);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            ComposedModifier columnModifier = ModifierKt.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            ComposeUiNodeFactory nodeFactory = ComposeUiNodeCompanion.CONSTRUCTOR;
            // Nodes can only be emitted with an applier of the expected type. Both node emissions
            // below check this same value.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // The node is created on first insertion and reused on later recompositions.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetValue setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            ComposeRuntime.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            SetValue setLocalMap = ComposeUiNodeCompanion.SET_LOCAL_MAP;
            ComposeRuntime.setNodeValue(setLocalMap, composer, columnLocals);
            SetValue setKeyHash = ComposeUiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                androidx.datastore.preferences.protobuf.K.x(columnKey, composer, columnKey, setKeyHash);
            }
            SetValue setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            ComposeRuntime.setNodeValue(setModifier, composer, columnModifier);
            float poseSizeValue = poseSize.value;
            ComposedModifier boxModifier = androidx.compose.foundation.layout.c_2.k(modifier, poseSizeValue);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int boxKey = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            ComposedModifier boxMaterialized = ModifierKt.materialize(composer, boxModifier);
            if (!hasApplier) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // This inner node is the box holding the backdrop and the pose switcher.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            ComposeRuntime.setNodeValue(setLocalMap, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                androidx.datastore.preferences.protobuf.K.x(boxKey, composer, boxKey, setKeyHash);
            }
            ComposeRuntime.setNodeValue(setModifier, composer, boxMaterialized);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // The backdrop drawer is keyed on `progress` alone. A change of colour by itself does
            // not rebuild it and keeps the old colours.
            composer.startReplaceGroup(-1835826816);
            AnimatableFloat progress = this.progress;
            boolean progressChanged = composer.changedInstance(progress);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            long primaryColor = this.primaryColor;
            long accentColor = this.accentColor;
            if (progressChanged || remembered == empty) {
                remembered = new PoseCanvasDrawer(primaryColor, progress, accentColor);
                composer.updateRememberedValue(remembered);
            }
            OneArgFunction backdrop = (OneArgFunction) remembered;
            composer.endGroup(false);
            SetUtils.canvas(fillElement, backdrop, composer, 6);
            // `poseIndex` is the target state. Changing it animates to the new pose with a 220 ms
            // tween, and PoseSlotContent draws each index.
            androidx.work.E_2.b(poseIndex, null, AnimatableFactory.tween(220, 6, null), "Pebble poses",
                    ComposableLambdaFactory.composableLambda(1004399315, new PoseSlotContent(poseSizeValue, progress), composer), composer, 28032);
            // This closes the box node. The endGroup(true) calls must pair with the
            // startReusableNode calls, inner node first.
            composer.endGroup(true);
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
            PoseImages.drawPoseImage(2131230721, 180, null, null, composer, 48, 12);
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
            TextComposable.text("Loading your Tunelark experience\u2026", null,
                    new TextStyle(ScrollDefault.color(4292005347L), android.support.v4.media.session.b_2.G(14), null, 0L, 0, 0L,
                    16777212), null, 0, false, 0, 0, null, composer, 390, 506);
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18));
            ComposedModifier barModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(modifier, 160), 3);
            // The progress-bar drawer is also keyed on `progress` alone.
            composer.startReplaceGroup(-9562348);
            boolean progressChanged2 = composer.changedInstance(progress);
            Object remembered2 = composer.rememberedValue();
            if (progressChanged2 || remembered2 == empty) {
                remembered2 = new PoseCanvasDrawer(progress, primaryColor, accentColor);
                composer.updateRememberedValue(remembered2);
            }
            OneArgFunction progressBar = (OneArgFunction) remembered2;
            composer.endGroup(false);
            SetUtils.canvas(barModifier, progressBar, composer, 6);
            // This closes the column node opened first.
            composer.endGroup(true);
        }
        return Unit.UnitInstance;
    }
}
