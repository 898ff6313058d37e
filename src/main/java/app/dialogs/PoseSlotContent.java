/*
 * Renders one pose inside the loading screen's `Crossfade`, receiving the target pose index, the
 * composer and change flags. It maps the index to a drawable id from `LoadingPoses.avatarResIds`.
 * It then draws that image at the given size through a `graphicsLayer` whose block, an
 * `AnimatedGraphicsLambda` built from the shared progress, is remembered while the `Animatable`
 * instance stays the same.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

public final class PoseSlotContent implements Function3 {
    public final float imageSize;
    public final Animatable progress;

    public PoseSlotContent(float imageSize, Animatable progress) {
        this.imageSize = imageSize;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int index = ((Number) o).intValue();
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        // Comparing the index adds 4 or 2 when the caller left those bits open, and the slot is
        // skipped only when the masked flags equal 18 and the composer is skipping.
        if ((((flags & 6) == 0 ? flags | (composer.changed(index) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie between 0 and 10; `LoadingIndicator` ensures this by reducing it
            // modulo the list size.
            int imageRes = ((Number) LoadingPoses.avatarResIds.get(index)).intValue();
            Modifier modifier = Modifier.Companion;
            composer.startReplaceGroup(1929053027);
            Animatable progress = this.progress;
            boolean progressChanged = composer.changedInstance(progress);
            Object remembered = composer.rememberedValue();
            // The layer block is rebuilt only for a new `Animatable` instance, so the same block
            // keeps reading the advancing progress value.
            if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AnimatedGraphicsLambda(progress, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock);
            // The image gets the square size computed in `PoseBoxLayout` and the animated layer
            // modifier.
            PoseImages.drawPoseImage(imageRes, this.imageSize, layered, null, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
