package app.prefs;

import app.debug.EntryKey;

/**
 * Ties each content type to its own updated_* long preference key.
 */
public enum ContentSource {
    LIVE(BrowsingPreferenceKeys.updatedLive),
    EPG(BrowsingPreferenceKeys.updatedEpg),
    MOVIES(BrowsingPreferenceKeys.updatedMovies),
    SERIES(BrowsingPreferenceKeys.updatedSeries);

    public final EntryKey key;

    ContentSource(EntryKey entryKey) {
        this.key = entryKey;
    }
}
