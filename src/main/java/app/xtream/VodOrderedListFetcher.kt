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
        // Sends the area "vod" as action and the call "get_ordered_list" as type (row), as the
        // other portal calls do, with no extra parameters; callers cast the untyped result.
        return client.requestData(
            token = session,
            profile = account,
            action = "vod",
            type = "get_ordered_list",
            params = emptyMap(),
        )
    }
}
