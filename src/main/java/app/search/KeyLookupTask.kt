package app.search

private class KeyLookupTask(private val hub: SearchViewModel, private val key: String) {

    /**
     * Passes the key to the repository unchanged and returns its result.
     */
    suspend operator fun invoke() = hub.repo.loadEpgDescription(key)
}

/** The stored description of the programme with id [key] (the programme sheet's text). */
suspend fun lookupDescription(hub: SearchViewModel, key: String): String? = KeyLookupTask(hub, key)()
