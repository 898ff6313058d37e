package app.settings


suspend fun runWithIndexX(settings: LiveTvViewModel, index: Int) {
    // Same as runWithIntArg, but the key comes from SaveIntPrefAlt.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[SaveIntPrefAlt(prefs, index)] = index
    }
}
