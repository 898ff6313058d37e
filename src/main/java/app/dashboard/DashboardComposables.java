/*
 * Wraps each DashboardItemContent singleton in a Compose lambda instance under a fixed numeric
 * key, giving the dashboard's section headers and its empty-providers hint as item content.
 */
package app.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class DashboardComposables {
    /**
     * Passing false creates each instance untracked, and the numeric key identifies the lambda to
     * the composer.
     */
    public static final ComposableLambda continueWatchingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-579013482, false, DashboardItemContent.continueWatchingContent);
    public static final ComposableLambda yourServicesLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-449148904, false, DashboardItemContent.yourServicesContent);
    public static final ComposableLambda noProvidersLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-124932944, false, DashboardItemContent.noProvidersContent);
    public static final ComposableLambda libraryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1763267033, false, DashboardItemContent.libraryContent);
}
