/*
 * Three composable lambda singletons, created when the class loads. header wraps TopBarContent,
 * which draws a snackbar. footer wraps the settings icon variant, and content wraps the "Settings"
 * label variant.
 */
package app.playback;

public abstract class ScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda header = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-505672002, false, TopBarContent.instance);
    public static final androidx.compose.runtime.internal.ComposableLambda footer = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1520103694, false, SettingsScreenContent.Plain);
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2134735157, false, SettingsScreenContent.Scaffolded);
}
