/*
 * Composes a full-screen loading indicator whose displayed pose cycles over a fixed list of
 * drawables. A saveable start index and a remembered `Animatable` progress value are combined into
 * the current pose index. A lifecycle-keyed `LaunchedEffect` built from `LoadingEffect` is handed
 * that `Animatable`. The screen paints a vertical gradient background and attaches semantics built
 * from the pose index. It then passes the progress, the index and two colors to `PoseBoxLayout`
 * inside a centered `BoxWithConstraints`. On exit it registers `LoadingPosesRestart` so Compose
 * can re-run the function with the same modifier.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.core.Animatable;

import java.util.List;

public abstract class LoadingPoses {
    /**
     * Eleven drawable resource ids. The pose index is reduced modulo this size and
     * `PoseSlotContent` looks entries up by that index, so list order is display order and adding
     * entries lengthens the cycle.
     */
    public static final List avatarResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131230832, 2131230828, 2131230834, 2131230836, 2131230830,
            2131230831, 2131230835, 2131230826, 2131230829, 2131230827, 2131230833});

    /**
     * Entry point; the caller's `modifier` is applied first and `fillMaxSize` is chained after it.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(168482859);
        // When the caller left the modifier bits open, comparing the modifier adds 4 (changed) or
        // 2 (same). For example, with `changed` 0 and an equal modifier, (0 | 2) & 3 == 2, so the
        // body is skipped if the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Passing no keys to `rememberSaveable` means the start index is chosen once and then
            // restored from saved state, not recomputed on recomposition.
            Object[] keys = new Object[0];
            composer.startReplaceGroup(-605488594);
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new `NextPosePicker` is built only on first composition or when the `Context`
            // instance differs; its result is the saveable initializer below.
            if (contextChanged || remembered == empty) {
                remembered = new NextPosePicker(context);
                composer.updateRememberedValue(remembered);
            }
            Function0 initialPose = (Function0) remembered;
            composer.endReplaceGroup();
            // The initializer runs only when no saved value exists, and its `Integer` becomes the
            // start index.
            int startIndex = ((Number) androidx.compose.runtime.saveable.RememberSaveableKt.<Integer>rememberSaveable(keys, (androidx.compose.runtime.saveable.Saver<Integer, ? extends Object>) null, null, (Function0<Integer>) initialPose, composer, 0, 6)).intValue();
            composer.startReplaceGroup(-605480242);
            Object rememberedProgress = composer.rememberedValue();
            if (rememberedProgress == empty) {
                // Progress starts at 0 with a visibility threshold of 0.01. It is remembered
                // without keys, so the same `Animatable` lives for the whole composition and its
                // identity keys the drawers built further down.
                rememberedProgress = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rememberedProgress);
            }
            Animatable progress = (Animatable) rememberedProgress;
            composer.endReplaceGroup();
            Lifecycle lifecycleHolder = ((androidx.lifecycle.LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            composer.startReplaceGroup(-605476299);
            // The non-short-circuit `|` makes both `changedInstance` calls run on every pass,
            // keeping the composer's recorded slots aligned between compositions.
            boolean effectChanged = composer.changedInstance(lifecycleHolder) | composer.changedInstance(progress);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LoadingEffect(lifecycleHolder, progress, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The effect restarts whenever a different `Lifecycle` object is supplied. The pose
            // index below is (start + floor(progress / 900)) mod 11. For example, start 9 and
            // progress 2000 give 9 + 2 = 11, which wraps to 0.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleHolder, effect, composer, 0);
            // The pose advances once every 900 ms of animation time
            int size = (startIndex + (int) (((Number) progress.getValue()).floatValue() / 900.0F)) % LoadingPoses.avatarResIds.size();
            long accentColor = androidx.compose.ui.graphics.ColorKt.Color(4280739583L);
            long primaryColor = androidx.compose.ui.graphics.ColorKt.Color(4290071295L);
            Modifier filled = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            long topColor = androidx.compose.ui.graphics.ColorKt.Color(4279833390L);
            androidx.compose.ui.graphics.Color top = app.interop.ComposeInterop.boxColor(topColor);
            long bottomColor = androidx.compose.ui.graphics.ColorKt.Color(4278716947L);
            // The gradient runs from the top color to the bottom color over the full rectangle at
            // full alpha.
            Modifier background = BackgroundKt.background(filled, app.interop.ComposeInterop.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{top, app.interop.ComposeInterop.boxColor(bottomColor)})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            composer.startReplaceGroup(-605457336);
            // The semantics block is rebuilt only when the pose index changes, so the description
            // follows the displayed pose.
            boolean sizeChanged = composer.changed(size);
            Object rememberedSemantics = composer.rememberedValue();
            if (sizeChanged || rememberedSemantics == empty) {
                rememberedSemantics = new PoseDescription(size);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 describe = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            // `BoxWithConstraints` is needed because `PoseBoxLayout` reads the maximum width and
            // height to size the pose.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(SemanticsModifierKt.semantics(background, false, describe), Alignment.Companion.getCenter(), false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-910532715, true, new PoseBoxLayout(progress, size, primaryColor, accentColor), composer, 54), composer,
                    3120, 4);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the original modifier and flags, so a scoped
            // recomposition re-enters this function with those same arguments.
            recomposeScope.updateScope(new LoadingPosesRestart(modifier, changed, 1));
        }
    }
}
