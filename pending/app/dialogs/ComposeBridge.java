package app.dialogs;

/**
 * Recompose lambda that calls PoseImages.drawPoseImage again with the captured arguments.
 */
public final class ComposeBridge implements F3.e_2 {
    public final int styleIndex;
    public final float alpha;
    public final c0.o_2 modifier;
    public final String contentDescription;
    public final int changedFlags;
    public final int defaultsFlags;

    public ComposeBridge(int styleIndex, float alpha, c0.o_2 modifier,
                         String contentDescription, int changedFlags, int defaultsFlags) {
        this.styleIndex = styleIndex;
        this.alpha = alpha;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object d(Object composerObj, Object changedObj) {
        Q.q_2 composer = (Q.q_2) composerObj;
        // Bit 1 is added to the stored changed flags before they pass through Q.d_2.e0, as Compose
        // restart lambdas do, so the re-call is not skipped.
        int changed = Q.d_2.e0(changedFlags | 1);
        PoseImages.drawPoseImage(styleIndex, alpha, modifier, contentDescription, composer, changed, defaultsFlags);
        return kotlin.Unit.INSTANCE;
    }
}
