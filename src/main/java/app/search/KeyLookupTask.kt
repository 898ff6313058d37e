package app.search

private class KeyLookupTask(private val hub: SearchViewModel, private val key: String) {

    /**
     * Passes the key to the repository unchanged and returns its result.
     */
    suspend operator fun invoke() = hub.repo.loadEpgDescription(key)
}
