/*
 * Fetches get_short_epg for one channel from the Stalker portal and turns each program into an
 * EpgEntity. The request is built from the session's apiBase and token plus the profile's MAC. The
 * reply is unwrapped and its js value checked. The program array is then filtered down to entries
 * with a valid time range.
 */
package app.xtream

import app.channel.EpgEntity
import app.iptv.model.Profile
import app.iptv.model.YearParser
import org.json.JSONObject

class ShortEpgLoader(
    private val api: StalkerPortalClient,
    private val channelId: String,
    private val config: Profile,
) {
    suspend fun load(session: StalkerSession): List<EpgEntity> {
        val url = StalkerPortalClient.buildRequestUrl(
            session.apiBase,
            "epg",
            linkedMapOf(
                "row" to "get_short_epg",
                "ch_id" to channelId,
            ),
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

        // A missing or false js is taken to mean the session is no longer valid, and the exception
        // signals that to the caller.
        if (value == null || value == false) {
            throw StalkerSessionExpiredException()
        }

        val channelPrograms = api.extractDataArray(value)
        val results = mutableListOf<EpgEntity>()
        for (index in 0 until channelPrograms.length()) {
            val program = channelPrograms.optJSONObject(index) ?: continue
            // Each bound prefers the *_timestamp field and falls back to start or stop when that
            // field is blank.
            val startTimeStamp = StalkerPortalClient.parseExpiryTimestamp(program.optString("start_timestamp").ifBlank { program.optString("start") })
            val endTimeStamp = StalkerPortalClient.parseExpiryTimestamp(program.optString("stop_timestamp").ifBlank { program.optString("stop") })
            // Programs are dropped when a bound cannot be parsed or the duration is zero or
            // negative, e.g. start 1000 with stop 1000.
            if (startTimeStamp == null || endTimeStamp == null || endTimeStamp <= startTimeStamp) {
                continue
            }
            // The id combines the channel with both bounds, e.g. "12:1000:4600". Two programs on
            // one channel with identical times therefore share an id.
            val programEpisodeId = "$channelId:$startTimeStamp:$endTimeStamp"
            results += EpgEntity(
                /* id = */ programEpisodeId,
                /* channelEpgId = */ channelId,
                /* title = */ program.optString("name").ifBlank { program.optString("title") },
                /* description = */ program.optString("descr").ifBlank { null },
                /* startEpochSeconds = */ startTimeStamp,
                /* endEpochSeconds = */ endTimeStamp,
                /* year = */ YearParser.extractYear(program.optString("year")) ?: YearParser.extractYear(program.optString("release_date")) ?: YearParser.extractYear(program.optString("releasedate")),
            )
        }
        return results
    }
}
