package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class DashboardComposables {
    /**
     * Each shared item body is wrapped once with its own fixed key, so the same wrapper is reused
     * across compositions.
     */
    public static final ComposableLambda continueWatchingLambda = new ComposableLambda(-579013482, DashboardItemContent.continueWatchingContent, false);
    public static final ComposableLambda yourServicesLambda = new ComposableLambda(-449148904, DashboardItemContent.yourServicesContent, false);
    public static final ComposableLambda noProvidersLambda = new ComposableLambda(-124932944, DashboardItemContent.noProvidersContent, false);
    public static final ComposableLambda libraryLambda = new ComposableLambda(1763267033, DashboardItemContent.libraryContent, false);
}
