/*
 * For each profile, picks the category rules in flagMap whose profileId matches the profile's id
 * or, ignoring case, its name. It rewrites each rule key into a "KIND:categoryId" composite and
 * merges duplicates with ChannelRuleOps.latestFlag. It then compares the merged hidden and blocked
 * flags with the profile's stored hidden and locked category ids. A FlagUpdateTask runs inside a
 * Room transaction only where the two differ.
 */
package app.sync2

import app.channel.FlagUpdateTask
import app.iptv.model.CategoryRuleId
import app.iptv.model.ChannelRule
import app.iptv.model.ChannelRuleOps
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom

suspend fun profileFlagSync(profiles: List<Profile>, repository: ContentRepository, flagMap: Map<CategoryRuleId, ChannelRule>) {
    for (profile in profiles) {
        // Both sets are read once per profile before any write. Each composite key occurs once in
        // mergedFlags, so no key is checked after its own update.
        val hiddenCategories = repository.database.categoryDao().getHiddenCategoryIds(profile.id).toSet()
        val pinnedCategories = repository.database.categoryDao().getLockedCategoryIds(profile.id).toSet()
        val mergedFlags = mutableMapOf<String, ChannelRule>()
        for ((id, rule) in flagMap) {
            if (id.profileId != profile.id && !id.profileId.equals(profile.name, ignoreCase = true)) continue
            // Extract category key from composite format: "{kind}_{categoryId}"
            val underscoreIdx = id.key.indexOf('_')
            // A key of "movies_42" gives "42", prefix "VOD" and composite "VOD:42". Keys such as
            // "movies_", "movies" or "radio_5" yield a null part and are skipped by the continue
            // below.
            val categoryKey = if (underscoreIdx >= 0) id.key.substring(underscoreIdx + 1).takeIf { it.isNotEmpty() } else null
            val kindPrefix = when (id.key.substringBefore('_')) {
                "live" -> "LIVE"
                "movies" -> "VOD"
                "series" -> "SERIES"
                else -> null
            }
            val compositeKey = if (categoryKey != null && kindPrefix != null) "$kindPrefix:$categoryKey" else continue
            val existing = mergedFlags[compositeKey]
            if (existing != null) {
                mergedFlags[compositeKey] = ChannelRule(
                    ChannelRuleOps.latestFlag(existing.hidden, rule.hidden),
                    ChannelRuleOps.latestFlag(existing.blocked, rule.blocked)
                )
            } else {
                mergedFlags[compositeKey] = rule
            }
        }
        for ((compositeKey, rule) in mergedFlags) {
            val hidden = rule.hidden
            // A null flag leaves the category as it is. A value equal to the stored state causes
            // no write, so repeated syncs with the same rules do no database work.
            if (hidden != null && hidden.value != hiddenCategories.contains(compositeKey)) {
                val dao = repository.database.categoryDao()
                CoroutinesRoom.execute(dao.database, true, FlagUpdateTask(dao, hidden.value, profile.id, compositeKey, 0))
            }
            val blocked = rule.blocked
            if (blocked != null && blocked.value != pinnedCategories.contains(compositeKey)) {
                val dao = repository.database.categoryDao()
                CoroutinesRoom.execute(dao.database, true, FlagUpdateTask(dao, blocked.value, profile.id, compositeKey, 1))
            }
        }
    }
}
