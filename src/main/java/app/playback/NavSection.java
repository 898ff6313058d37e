/*
 * Six section names; ordinal values follow the declared order.
 */
package app.playback;

public enum NavSection {
    Library,
    Settings,
    Profiles,
    Guide,
    Favorites,
    Recordings
}
