package app.xtream

import app.channel.ChannelEntity
import app.channel.StorageUtils
import app.iptv.model.Profile
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Loader for live TV channels from StalkerPortal.
 */
class LiveChannelsLoader(
    private val client: StalkerPortalClient,
    private val account: Profile
) {

    /**
     * Load all live channels from the Stalker portal.
     * Results are streamed in batches via the provided FlowCollector.
     */
    suspend fun load(collector: FlowCollector<List<ChannelEntity>>) {
        // Combined with each item id in StorageUtils.hashPortalId, so the same portal and id give the
        // same streamId.
        val playlistId = StalkerPortalClient.buildPortalUrl(account)
        // The token call's result is cast, so a non-array response fails the load with
        // ClassCastException.
        val raw = client.withToken(account) { session -> ChannelListLoader(client, account).load(session) } as JSONArray
        
        val batch = ArrayList<ChannelEntity>(250)
        
        // i is the raw array position, so a missing number falls back to i + 1 even when earlier
        // entries were skipped.
        for (i in 0 until raw.length()) {
            val item = raw.optJSONObject(i) ?: continue
            // Entries without an id are skipped because the id drives both streamId and
            // epgChannelId.
            val channelId = item.optString("id").ifBlank { continue }
            
            batch.add(
                ChannelEntity(
                    /* streamId = */ StorageUtils.hashPortalId(playlistId, channelId),
                    /* profileId = */ account.id,
                    /* name = */ item.optString("name").ifBlank { "Channel $channelId" },
                    /* number = */ item.optString("number").toIntOrNull() ?: (i + 1),
                    /* logoUrl = */ item.optString("logo").ifBlank { null },
                    /* categoryId = */ item.optString("tv_genre_id").ifBlank { null },
                    /* epgChannelId = */ channelId,
                    /* streamCmd = */ item.optString("cmd").ifBlank { null },
                    /* archiveDays = */ 0,
                    /* defaultBits = */ 0,
                )
            )
            
            // Emit in batches of 250
            if (batch.size >= 250) {
                // A copy is emitted because batch is cleared and reused straight after.
                collector.emit(ArrayList(batch))
                batch.clear()
            }
        }
        
        // Emit remaining items
        if (batch.isNotEmpty()) {
            // The last batch goes out without copying because it is not reused.
            collector.emit(batch)
        }
    }
}
