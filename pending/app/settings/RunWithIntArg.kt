package app.settings


suspend fun runWithIntArg(settings: LiveTvViewModel, index: Int) {
    // The key is built from the current preferences and the index itself.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[SaveIntPref(prefs, index)] = index
    }
}
