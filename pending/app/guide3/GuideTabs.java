package app.guide3;

import composable.ComposableLambda;

/**
 * Composable tab icons, each holding a fixed key alongside its shared content instance.
 */
public abstract class GuideTabs {
    public static final ComposableLambda searchTabItem = new ComposableLambda(-860727320, GuideTabContent.INSTANCE, false);
    public static final ComposableLambda favoritesTabItem = new ComposableLambda(-2054557025, GuideTabContent.INSTANCE$1, false);
    public static final ComposableLambda tvGuideTabItem = new ComposableLambda(-1861625824, GuideTabContent.INSTANCE$2, false);
}
