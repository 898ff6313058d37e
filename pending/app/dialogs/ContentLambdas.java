package app.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Only variants 0 and 1 of SettingsContent are wrapped here, each once with a fixed key.
 */
public abstract class ContentLambdas {
    public static final ComposableLambda iconComposable = new ComposableLambda(-394051176, SettingsContent.iconLambda, false);
    public static final ComposableLambda clearComposable = new ComposableLambda(1849184667, SettingsContent.clearLambda, false);
}
