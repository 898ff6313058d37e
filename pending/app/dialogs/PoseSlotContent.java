package app.dialogs;

import animation.spring.AnimatableFloat;
import app.cache.ComposedModifier;
import app.cache.Modifier;
import base.Unit;
import functions.Action3;
import functions.OneArgFunction;
import runtime.Composer;
import runtime.ComposerDefaults;

/**
 * Content for one pose slot. The index picks an entry from LoadingPoses.avatarResIds, so it must
 * lie between 0 and 10 or the list lookup throws.
 */
public final class PoseSlotContent implements Action3 {
    public final float imageSize;
    public final AnimatableFloat progress;

    public PoseSlotContent(float imageSize, AnimatableFloat progress) {
        this.imageSize = imageSize;
        this.progress = progress;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        int index = ((Number) o).intValue();
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        // When the caller gave no state for `index` (bits 6 clear), the composer is asked whether
        // it changed. The slot is skipped only when the masked flags equal 18 and the composer
        // allows skipping.
        if ((((flags & 6) == 0 ? flags | (composer.changedInt(index) ? 4 : 2) : flags) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int imageRes = ((Number) LoadingPoses.avatarResIds.get(index)).intValue();
            Modifier modifier = Modifier.EMPTY;
            composer.startReplaceGroup(1929053027);
            AnimatableFloat progress = this.progress;
            boolean progressChanged = composer.changedInstance(progress);
            Object remembered = composer.rememberedValue();
            // The layer block is rebuilt only when a different `progress` instance arrives;
            // otherwise the remembered block is reused.
            if (progressChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new AnimatedGraphicsLambda(progress, 1);
                composer.updateRememberedValue(remembered);
            }
            OneArgFunction layerBlock = (OneArgFunction) remembered;
            composer.endGroup(false);
            ComposedModifier layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            PoseImages.drawPoseImage(imageRes, this.imageSize, layered, null, composer, 0, 8);
        }
        return Unit.UnitInstance;
    }
}
