package app.xtream

import app.iptv.model.Profile

/**
 * Specialized fetcher for VOD (movie) ordered lists.
 */
class VodOrderedListFetcher(
    private val client: StalkerPortalClient,
    private val account: Profile,
) {
    /**
     * Fetch the ordered list of VOD items from the Stalker portal.
     */
    suspend fun fetch(session: StalkerSession): Any? {
        // Sends type "vod" and action "get_ordered_list" with no extra parameters; callers cast
        // the untyped result.
        return client.requestData(
            token = session,
            profile = account,
            type = "vod",
            action = "get_ordered_list",
            params = emptyMap(),
        )
    }
}
