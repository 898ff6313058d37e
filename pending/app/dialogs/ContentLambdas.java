package app.dialogs;

/**
 * Only variants 0 and 1 of SettingsContent are wrapped here, each once with a fixed key.
 */
public abstract class ContentLambdas {
    public static final Y.a_2 iconComposable = new Y.a_2(-394051176, SettingsContent.iconLambda, false);
    public static final Y.a_2 clearComposable = new Y.a_2(1849184667, SettingsContent.clearLambda, false);
}
