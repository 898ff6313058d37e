/*
 * Asks the portal to create a playable link for a command. It calls the vod or itv endpoint
 * depending on isVod and sends the session token with the profile's MAC. A missing or false js
 * value throws the session-expired exception. Otherwise the URL is taken from js.cmd, or from js
 * itself when js is a string.
 */
package app.xtream

import app.iptv.model.Profile
import org.json.JSONObject

class StreamLinkCreator(
    private val isVod: Boolean,
    private val api: StalkerPortalClient,
    private val cmd: String,
    private val config: Profile,
) {
    suspend fun create(session: StalkerSession): String {
        val type = if (isVod) "vod" else "itv"
        val url = StalkerPortalClient.buildRequestUrl(
            session.apiBase,
            type,
            linkedMapOf("row" to "create_link", "cmd" to cmd),
        )
        val rawResponse = api.sendRequest(
            url = url,
            headers = StalkerPortalClient.buildHeaders(
                mac = config.macAddress.orEmpty(),
                token = session.token,
            ),
        )
        val payload = StalkerPortalClient.unwrapSecureResponse(rawResponse)
        val json = JSONObject(payload)
        val value = json.opt("js")

        if (value == null || value == false) {
            throw StalkerSessionExpiredException()
        }

        // A blank or absent cmd, or a js of any other type, ends in an IllegalStateException from
        // error.
        val streamUrl = when (value) {
            is JSONObject -> value.optString("cmd").takeIf { it.isNotBlank() }
            is String -> value.takeIf { it.isNotBlank() }
            else -> null
        } ?: error("create_link returned no stream URL")

        // Strip the leading "ffmpeg " player prefix from the returned command
        return streamUrl.removePrefix("ffmpeg ").trim()
    }
}
