/*
 * Maps each content kind to the long preference key that holds its last-update timestamp, so a
 * caller can reach the key from the enum constant.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

public enum ContentSource {
    LIVE(BrowsingPreferenceKeys.updatedLive),
    EPG(BrowsingPreferenceKeys.updatedEpg),
    MOVIES(BrowsingPreferenceKeys.updatedMovies),
    SERIES(BrowsingPreferenceKeys.updatedSeries);

    public final Preferences.Key<Long> timestampKey;

    ContentSource(Preferences.Key<Long> entryKey) {
        this.timestampKey = entryKey;
    }
}
