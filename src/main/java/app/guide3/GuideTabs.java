package app.guide3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds three shared composable lambdas, one per guide tab icon, each wrapping a GuideTabContent
 * instance under a fixed key with tracking disabled.
 */
public abstract class GuideTabs {
    public static final ComposableLambdaImpl searchTabItem = new ComposableLambdaImpl(-860727320, false, GuideTabContent.INSTANCE);
    public static final ComposableLambdaImpl favoritesTabItem = new ComposableLambdaImpl(-2054557025, false, GuideTabContent.INSTANCE$1);
    public static final ComposableLambdaImpl tvGuideTabItem = new ComposableLambdaImpl(-1861625824, false, GuideTabContent.INSTANCE$2);
}
