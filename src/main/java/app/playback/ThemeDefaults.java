package app.playback;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    /**
     * The shell's actions (a SnackbarController) for the screens inside it; MainShell provides it.
     * Built once when the class loads; reading it outside the shell fails at once.
     */
    public static final ProvidableCompositionLocal DefaultTheme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("ShellActions not provided");
    });
}
