/*
 * For each profile, gathers the stream rules in flagMap that apply to it and merges them per
 * stream id with ChannelRuleOps.latestFlag. It then checks each merged hidden and blocked flag
 * against the profile's stored hidden and locked stream ids. A WriteCallable2 runs in a Room
 * transaction only where the flag differs.
 */
package app.sync2

import app.channel.WriteCallable2
import app.iptv.model.ChannelRule
import app.iptv.model.ChannelRuleId
import app.iptv.model.ChannelRuleOps
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom

suspend fun seriesFlagSync(profiles: List<Profile>, repository: ContentRepository, flagMap: Map<ChannelRuleId, ChannelRule>, accessVodCategories: Set<String>) {
    for (profile in profiles) {
        val hiddenStreams = repository.database.channelDao().getHiddenStreamIds(profile.id).toSet()
        val pinnedStreams = repository.database.channelDao().getLockedStreamIds(profile.id).toSet()
        val mergedFlags = mutableMapOf<Int, ChannelRule>()
        for ((id, rule) in flagMap) {
            // The cases are tried in order. An id or case-insensitive name match is accepted at
            // once. A profileId found in accessVodCategories is rejected without a lookup. Any
            // other entry is accepted only if getChannel finds the stream for this profile, which
            // costs one query per such entry per profile.
            val shouldMerge = when {
                id.profileId == profile.id -> true
                id.profileId.equals(profile.name, ignoreCase = true) -> true
                id.profileId in accessVodCategories -> false
                else -> repository.database.channelDao().getChannel(id.streamId, profile.id) != null
            }
            if (!shouldMerge) continue
            // Rules from all matching entries are merged per stream id.
            val existing = mergedFlags[id.streamId]
            if (existing != null) {
                mergedFlags[id.streamId] = ChannelRule(
                    ChannelRuleOps.latestFlag(existing.hidden, rule.hidden),
                    ChannelRuleOps.latestFlag(existing.blocked, rule.blocked)
                )
            } else {
                mergedFlags[id.streamId] = rule
            }
        }
        for ((streamId, rule) in mergedFlags) {
            val hidden = rule.hidden
            // Null flags are ignored, and values that already match the stored sets are skipped,
            // so only real changes reach the database.
            if (hidden != null && hidden.value != hiddenStreams.contains(streamId)) {
                val dao = repository.database.channelDao()
                CoroutinesRoom.execute(dao.database, true, WriteCallable2(dao, hidden.value, profile.id, streamId, 2))
            }
            val blocked = rule.blocked
            if (blocked != null && blocked.value != pinnedStreams.contains(streamId)) {
                val dao = repository.database.channelDao()
                CoroutinesRoom.execute(dao.database, true, WriteCallable2(dao, blocked.value, profile.id, streamId, 1))
            }
        }
    }
}
