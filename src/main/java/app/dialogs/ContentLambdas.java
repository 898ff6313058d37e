/*
 * Holds two ComposableLambda instances, built once when the class initialises, that wrap
 * SettingsContent variants 0 and 1.
 */
package app.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ContentLambdas {
    /**
     * Wraps the variant-0 body, which draws the Search icon.
     */
    public static final ComposableLambda iconComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-394051176, false, SettingsContent.iconLambda);
    public static final ComposableLambda clearComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1849184667, false, SettingsContent.clearLambda);
}
