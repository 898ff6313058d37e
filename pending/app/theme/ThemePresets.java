package app.theme;

import j0.M_2;

import java.util.List;

import app.reminder.alarm.m_2;

/**
 * themes and themeNames are parallel lists: index i of themeNames is the lowercase form of the
 * name at index i of themes. Add, remove or reorder both together.
 */
public abstract class ThemePresets {
    public static final List themes;
    public static final List themeNames;

    static {
        // Entry 0 must stay "Default"; AccentColors seeds its starting colours from themes.get(0).
        themes = m_2.q(new AccentTheme[] {
                new AccentTheme("Default", M_2.d(4294901887L),
                        M_2.d(4292083967L)),
                new AccentTheme("Violet", M_2.d(4289809919L),
                        M_2.d(4292890111L)),
                new AccentTheme("Emerald", M_2.d(4279887475L),
                        M_2.d(4278953690L)),
                new AccentTheme("Sunset", M_2.d(4294924083L),
                        M_2.d(4294065528L)),
                new AccentTheme("Gold", M_2.d(4294619709L),
                        M_2.d(4294283307L)),
                new AccentTheme("Rose", M_2.d(4294589790L),
                        M_2.d(4290272496L)),
                new AccentTheme("Blue", M_2.d(4278961397L),
                        M_2.d(4283394815L)),
                new AccentTheme("Grey", M_2.d(4286020222L),
                        M_2.d(4282730315L)),
                new AccentTheme("Carbon", M_2.d(4284046434L),
                        M_2.d(4280559146L))
        });
        themeNames = m_2.q(new String[] {
                "default", "violet", "emerald", "sunset", "gold", "rose", "blue", "grey", "carbon"
        });
    }
}
