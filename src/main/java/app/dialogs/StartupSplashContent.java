/*
 * Draws the splash overlay inside an AnimatedVisibility as one Box layout node: it fills the
 * screen with a seed-blue rectangle background and centres its single child, the loading
 * indicator, padded by 28 and given a graphics layer. The layer block is an AnimatedGraphicsLambda
 * built from the captured Animatable and remembered across recompositions. The node is emitted by
 * hand: start a reusable node, create or reuse it, push each property that changed, compose the
 * child, then end the node; these calls must stay paired and in this order.
 */
package app.dialogs;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dashboard.DashboardConnection;
import app.dashboard.NavigationActions;
import app.interop.ComposeInterop;
import app.playback.SnackbarController;
import app.settings.ChangelogEntry;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.common.UiUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The startup animation's overlay (ScreenContent kind 0 before the split): a full-size centred box on
 * the seed-blue background with the loading indicator inside, faded and scaled in by arg (an Animatable).
 */
public final class StartupSplashContent implements Function3 {
    public final Object arg;

    public StartupSplashContent(Object arg) {
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer bVar = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // fillAll is reused as the base of the child's modifier below, so the child also
                // starts full size.
                Modifier fillAll = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Modifier dVarBackground = ComposeInterop.background(fillAll, AccentColors.seedBlue, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                // Centre alignment with propagateMinConstraints false, so the child is measured
                // with its own minimum size rather than the Box's.
                MeasurePolicy mEffectiveBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The compound key hash and current composition locals are read before the node
                // opens, because they describe this point in the composition and are set on the
                // node below.
                int i = bVar.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap bVarO = bVar.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed modifiers in the background chain
                // against this composer before the node receives the chain.
                Modifier pOMaterializeModifier = ComposedModifierKt.materializeModifier(bVar, dVarBackground);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (!(bVar.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // This opens the node that endNode closes at the end; the first composition
                // creates a node from the constructor, and later ones reuse the existing node.
                bVar.startReusableNode();
                if (bVar.getInserting()) {
                    bVar.createNode(constructor);
                } else {
                    bVar.useNode();
                }
                // Each setter runs only on insert or when the remembered value differs, so an
                // unchanged measure policy, locals map, key hash or modifier causes no node
                // update.
                if (bVar.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar.rememberedValue(), mEffectiveBoxMeasurePolicy)) { bVar.updateRememberedValue(mEffectiveBoxMeasurePolicy); bVar.apply(mEffectiveBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (bVar.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar.rememberedValue(), bVarO)) { bVar.updateRememberedValue(bVarO); bVar.apply(bVarO, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The int hash is boxed so it can be compared with the value stored in the slot.
                if (bVar.getInserting() || !Intrinsics.areEqual(bVar.rememberedValue(), (Object) i)) {
                    bVar.updateRememberedValue(i); bVar.apply(i, setValue);
                }
                if (bVar.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar.rememberedValue(), pOMaterializeModifier)) { bVar.updateRememberedValue(pOMaterializeModifier); bVar.apply(pOMaterializeModifier, ComposeUiNode.Companion.getSetModifier()); }
                // The child fills the box again and is inset by 28 on every side; wrapContentSize
                // centres it if it ends up smaller than the space offered.
                Modifier padded = ComposeInterop.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.SizeKt.wrapContentSize(fillAll, Alignment.Companion.getCenter(), false), 1.0F),
                        28);
                // The lambda is remembered in its own group. It is rebuilt only when a different
                // Animatable instance arrives or nothing is stored yet, so recompositions reuse
                // the same object.
                bVar.startReplaceableGroup(-1730260857);
                Animatable composeSpringState = (Animatable) this.arg;
                // changedInstance consumes and updates its own slot, so it must run on every
                // composition and before rememberedValue reads the next slot.
                boolean zChanged = bVar.changedInstance(composeSpringState);
                Object objRememberedValue = bVar.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new AnimatedGraphicsLambda(composeSpringState, 0);
                    bVar.updateRememberedValue(objRememberedValue);
                }
                Function1 actual = (Function1) objRememberedValue;
                // Closing the group straight after the remember keeps the slot positions of the
                // calls that follow fixed.
                bVar.endReplaceableGroup();
                // Passing 0 as the changed flags marks no argument as known unchanged, so the
                // indicator compares its inputs itself.
                LoadingPoses.LoadingIndicator(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(padded, actual), bVar, 0);
                // This closes the node opened by startReusableNode; leaving it out would unbalance
                // the composer's group stack.
                bVar.endNode();
                return Unit.INSTANCE;
    }
}
