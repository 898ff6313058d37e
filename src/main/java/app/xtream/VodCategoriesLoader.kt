/*
 * Requests the VOD category list from the portal and returns the unparsed response as it is.
 */
package app.xtream

import app.iptv.model.Profile

class VodCategoriesLoader(
    private val api: StalkerPortalClient,
    private val config: Profile,
) {
    suspend fun load(session: StalkerSession): Any {
        return api.requestData(session, config, "vod", "get_categories", emptyMap())
    }
}
