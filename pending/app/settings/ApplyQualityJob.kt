package app.settings


class ApplyQualityJob(private val owner: LiveTvViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        // Only persists the flag; nothing else is notified of the change.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[SaveEnabledFlagThree] = enabled
        }
    }
}
