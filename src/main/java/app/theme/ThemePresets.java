/*
 * Defines the selectable accent presets as a list of nine AccentTheme entries, each a display name
 * with packed primary and secondary colours, and a parallel list of lowercase keys. The two lists
 * pair by position, so index 2 holds "Emerald" in themes and "emerald" in themeNames.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThemePresets {
    public static final List themes;
    public static final List themeNames;

    static {
        // Order matters here: the first entry seeds AccentColors' initial states, and any new
        // entry needs a matching key at the same index below.
        themes = CollectionsKt.listOf(new AccentTheme[] {
                new AccentTheme("Default", ColorKt.Color(4294901887L),
                        ColorKt.Color(4292083967L)),
                new AccentTheme("Violet", ColorKt.Color(4289809919L),
                        ColorKt.Color(4292890111L)),
                new AccentTheme("Emerald", ColorKt.Color(4279887475L),
                        ColorKt.Color(4278953690L)),
                new AccentTheme("Sunset", ColorKt.Color(4294924083L),
                        ColorKt.Color(4294065528L)),
                new AccentTheme("Gold", ColorKt.Color(4294619709L),
                        ColorKt.Color(4294283307L)),
                new AccentTheme("Rose", ColorKt.Color(4294589790L),
                        ColorKt.Color(4290272496L)),
                new AccentTheme("Blue", ColorKt.Color(4278961397L),
                        ColorKt.Color(4283394815L)),
                new AccentTheme("Grey", ColorKt.Color(4286020222L),
                        ColorKt.Color(4282730315L)),
                new AccentTheme("Carbon", ColorKt.Color(4284046434L),
                        ColorKt.Color(4280559146L))
        });
        // Each key is the matching display name in lowercase.
        themeNames = CollectionsKt.listOf(new String[] {
                "default", "violet", "emerald", "sunset", "gold", "rose", "blue", "grey", "carbon"
        });
    }
}
