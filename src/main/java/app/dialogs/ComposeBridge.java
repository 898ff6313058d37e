package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
/**
 * Recompose lambda that calls PoseImages.drawPoseImage again with the captured arguments.
 */
public final class ComposeBridge implements Function2 {
    public final int styleIndex;
    public final float alpha;
    public final Modifier modifier;
    public final String contentDescription;
    public final int changedFlags;
    public final int defaultsFlags;

    public ComposeBridge(int styleIndex, float alpha, Modifier modifier,
                         String contentDescription, int changedFlags, int defaultsFlags) {
        this.styleIndex = styleIndex;
        this.alpha = alpha;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Bit 1 is added to the stored changed flags before they pass through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, as Compose
        // restart lambdas do, so the re-call is not skipped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PoseImages.drawPoseImage(styleIndex, alpha, modifier, contentDescription, composer, changed, defaultsFlags);
        return kotlin.Unit.INSTANCE;
    }
}
