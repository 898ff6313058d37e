package app.playback;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.signin.DefaultProvider;

public abstract class ThemeDefaults {
    /**
     * Built once when the class loads, from DefaultProvider(6).
     */
    public static final ProvidableCompositionLocal DefaultTheme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultProvider(6));
}
