/*
 * Fetches the portal's channel list with get_all_channels, and falls back to get_ordered_list when
 * the first answer is an empty array. A reply that is not an array makes the cast throw.
 */
package app.xtream

import app.iptv.model.Profile

class ChannelListLoader(
    private val api: StalkerPortalClient,
    private val config: Profile,
) {
    suspend fun load(session: StalkerSession): org.json.JSONArray {
        val allChannels = api.requestData(session, config, "itv", "get_all_channels", emptyMap()) as org.json.JSONArray
        return if (allChannels.length() > 0) {
            allChannels
        } else {
            api.requestData(session, config, "itv", "get_ordered_list", emptyMap()) as org.json.JSONArray
        }
    }
}
