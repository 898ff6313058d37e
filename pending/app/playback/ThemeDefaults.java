package app.playback;

import Q.T0_2;
import app.signin.DefaultProvider;

public abstract class ThemeDefaults {
    /**
     * Built once when the class loads, from DefaultProvider(6).
     */
    public static final T0_2 DefaultTheme = new T0_2(new DefaultProvider(6));
}
