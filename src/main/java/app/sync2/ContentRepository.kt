/*
 * Keeps hidden and locked rules for channels and categories in step across DataStore preferences,
 * the Room database and the account's server settings. Every mutating method takes writeLock,
 * folds any not-yet-migrated profiles into the rule maps first, writes the merged rules and
 * pending changes through the rules writers, and then pushes the merged rules into the database
 * inside a transaction. When pending changes exist, restartJob schedules a SyncDelayTask. That
 * task can later call importJson, which sends the pending maps to the server and merges the answer
 * back into the same stores.
 */
package app.sync2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.channel.ChannelEntity
import app.iptv.model.CategoryRuleId
import app.iptv.model.ChannelFlag
import app.iptv.model.ChannelRule
import app.iptv.model.ChannelRuleId
import app.iptv.model.ChannelRules
import app.iptv.model.ChannelRuleOps
import app.iptv.model.ChannelRuleOps.WILDCARD_ADULT_RULE
import app.iptv.model.ChannelRuleOps.categoryKeyPrefix
import app.prefs.ApiRepository
import app.prefs.CategoryRulesWriter
import app.prefs.BrowsingPreferenceKeys
import app.prefs.ChannelRulesWriter
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.xtream.AccountApi
import app.brisatro.mobile.data.local.XtreamDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.room.withTransaction
import org.json.JSONArray

/**
 * The helpers syncWithLock, removeStaleRecords, removeStaleEntries and applyNameFilter take no
 * lock themselves, and every caller here runs them while holding writeLock; Mutex is not
 * reentrant, so calling a locked public method from inside one of them would hang.
 */
@Suppress("UNCHECKED_CAST")
class ContentRepository(
    val database: XtreamDatabase,
    private val auth: AccountApi,
    private val session: ApiRepository,
    private val scope: CoroutineScope
) {
    /**
     * Serialises every read-modify-write of the rule preferences, so two updates cannot both read
     * the same old map and overwrite each other.
     */
    private val writeLock = Mutex()
    /**
     * Held only by importJson for its whole round trip, so at most one server import runs at a
     * time while writeLock stays free during the network call.
     */
    private val readLock = Mutex()
    /**
     * The one scheduled SyncDelayTask; restartJob cancels it before launching a new one.
     */
    private var syncJob: Job? = null

    suspend fun syncProfile(accountJson: String?) {
        writeLock.withLock {
            // Channel rules
            removeStaleRecords()
            val oldRules = session.getEpg()
            val incoming = ChannelRules.parseGlobalRules(accountJson)
            val cached = session.getCategories()
            // The cached rules are merged with the rules parsed from the account JSON first, and
            // the result of getEpg is merged in last.
            var merged = ChannelRuleOps.mergeRules(ChannelRuleOps.mergeRules(cached, incoming), oldRules)
            // If this diff comes out empty, and so does the category diff below, no follow-up job
            // is scheduled.
            val diff = ChannelRuleOps.mergeRules(oldRules, ChannelRuleOps.diffAgainst(incoming, merged))
            // The writer is passed as the edit transform, so the merged rules and the diff are
            // stored in one DataStore edit.
            getDataStore(session.context).edit(ChannelRulesWriter(merged, diff, null, null) as suspend (MutablePreferences) -> Unit)
            
            // Sync DB using merged rules
            syncWithLock(null, merged) 
            
            // Category rules
            removeStaleEntries()
            val oldProfileRules = session.getSettings()
            val profileIncoming = ChannelRules.parseProfileRules(accountJson)
            val cachedProfile = session.getProviderTypes()
            var mergedProfile = ChannelRuleOps.mergeRules(ChannelRuleOps.mergeRules(cachedProfile, profileIncoming), oldProfileRules)
            val diffProfile = ChannelRuleOps.mergeRules(oldProfileRules, ChannelRuleOps.diffAgainst(profileIncoming, mergedProfile))
            getDataStore(session.context).edit(CategoryRulesWriter(mergedProfile, diffProfile, null, null) as suspend (MutablePreferences) -> Unit)

            // Apply filter using merged rules
            applyNameFilter(null, mergedProfile)

            // The restart happens while writeLock is still held; restartJob only cancels and
            // launches, so it does not wait for the lock.
            if (diff.isNotEmpty() || diffProfile.isNotEmpty()) {
                restartJob()
            }
        }
    }

    suspend fun applyChannelFlags(
        channels: ArrayList<ChannelEntity>,
        favoriteIds: Set<Int>,
        lockedIds: Set<Int>,
        hiddenIds: Set<Int>
    ) {
        writeLock.withLock {
            removeStaleRecords()
            // Stale records are migrated first, so rules recovered from the database for new
            // profiles are already in this map.
            val rules = session.getCategories() as Map<ChannelRuleId, ChannelRule>
            // All channels are assumed to share the first channel's profile; an empty list gives a
            // null id, and insertAll then gets an empty list.
            val profileId = channels.firstOrNull()?.profileId
            val accountKey = session.accountFlow.first().firstOrNull { it.id == profileId }?.username
            // A flag found in a rule wins over the passed sets. For example, with a rule whose
            // blocked flag is false, a stream in lockedIds still ends up unlocked. A stream with
            // no rule falls back to set membership, and favourites always come from favoriteIds
            // alone.
            val updated = channels.map { channel ->
                val streamId = channel.streamId
                // Exact rule first, then the account's key, then any matching profile, then any profile
                val rule = rules[ChannelRuleId(channel.profileId, streamId)]
                    ?: accountKey?.let { rules[ChannelRuleId(it, streamId)] }
                    ?: rules.entries.firstOrNull { entry ->
                        entry.key.streamId == streamId &&
                            (entry.key.profileId == channel.profileId ||
                                (accountKey != null && entry.key.profileId.equals(accountKey, ignoreCase = true)))
                    }?.value
                    ?: rules.entries.firstOrNull { it.key.streamId == streamId }?.value
                // 0x40 keeps the channel's epgChannelId; favorite, locked and hidden are set.
                ChannelEntity.copy(
                    channel, channel.epgChannelId,
                    streamId in favoriteIds,
                    rule?.blocked?.value ?: (streamId in lockedIds),
                    rule?.hidden?.value ?: (streamId in hiddenIds),
                    0x40
                )
            }
            database.channelDao().insertAll(updated)
        }
    }

    suspend fun importJson() {
        readLock.withLock {
            // The snapshot is taken under writeLock, but the lock is released before the network
            // call. Returning null from the lambda, when there is no session email or both pending
            // maps are empty, ends importJson at the elvis.
            val (token, epg, profile) = writeLock.withLock {
                removeStaleRecords()
                removeStaleEntries()
                val t = session.getSessionEmail() ?: return@withLock null
                val e = session.getEpg()
                val p = session.getSettings()
                if (e.isEmpty() && p.isEmpty()) return@withLock null
                Triple(t, e, p)
            } ?: return
            
            // This call runs without writeLock, so other updates may change the pending maps while
            // it runs.
            val accountJson = auth.updateSettings(token, SettingsUpdate(epg, profile))
            
            writeLock.withLock {
                // If the signed-in account changed while the request ran, the response belongs to
                // another session and is dropped.
                if (session.getSessionEmail() != token) return@withLock
                
                // Rules from the server response are merged over the cached rules.
                val cached1 = ChannelRuleOps.mergeRules(session.getCategories(), ChannelRules.parseGlobalRules(accountJson))
                // The new pending map is computed from the map as it is now and the snapshot that
                // was sent.
                val diff = ChannelRuleOps.diffPending(session.getEpg(), epg)
                
                val cached2 = ChannelRuleOps.mergeRules(session.getProviderTypes(), ChannelRules.parseProfileRules(accountJson))
                val profileDiff = ChannelRuleOps.diffPending(session.getSettings(), profile)

                // The stored response is read again through getLastAccount when later profiles are
                // migrated.
                session.saveLastAccount(accountJson)
                getDataStore(session.context).edit(ChannelRulesWriter(cached1, diff, null, null) as suspend (MutablePreferences) -> Unit)
                getDataStore(session.context).edit(CategoryRulesWriter(cached2, profileDiff, null, null) as suspend (MutablePreferences) -> Unit)

                // The merged rules are applied to all accounts in the database while writeLock is
                // still held.
                syncWithLock(null, cached1)
                applyNameFilter(null, cached2)
            }
        }
    }

    /**
     * A null hidden or locked argument leaves that flag null in the new rule, so only the flags
     * passed are set.
     */
    suspend fun updateStatus(profileId: String?, streamId: Int, hidden: Boolean?, locked: Boolean?) {
        writeLock.withLock {
            removeStaleRecords()
            val existings = session.getCategories()
            val id = ChannelRuleId(profileId, streamId)
            // Reading the old rule lets the new flags be stamped later than any flag it already
            // holds.
            val oldRule = existings[id] as ChannelRule?
            val maxTs = maxTimestamp(oldRule)
            
            val hiddenFlag = hidden?.let { ChannelFlag(maxTs, it) }
            val blockedFlag = locked?.let { ChannelFlag(maxTs, it) }

            val rule = ChannelRule(hiddenFlag, blockedFlag)
            val rulesMap = mapOf(id to rule)
            
            val merged = ChannelRuleOps.mergeRules(existings, rulesMap)
            // The same one-entry rule is also added to the pending map that is later sent by
            // importJson.
            val diff1 = ChannelRuleOps.mergeRules(session.getEpg(), rulesMap)
            getDataStore(session.context).edit(ChannelRulesWriter(merged, diff1, null, null) as suspend (MutablePreferences) -> Unit)

            // Only the named profile is synced; a null profileId syncs all accounts.
            syncWithLock(profileId, merged) 
        }
        // Scheduled after writeLock is released, and on every call, even when nothing else
        // changed.
        restartJob()
    }

    suspend fun refreshCategory(profileId: String?) {
        writeLock.withLock {
            removeStaleEntries()
            val cachedProfile = session.getProviderTypes()
            // Category rules are reapplied from the cached map without changing any stored rules.
            applyNameFilter(profileId, cachedProfile)
        }
    }

    suspend fun syncWithLock(profileId: String?, rules: Map<*, *>) {
        val allProfiles = session.accountFlow.first()
        // A null profileId keeps every account, and otherwise only the account whose id matches.
        val activeProfiles = allProfiles.filter { profileId == null || profileId == it.id }
        // Every account id is passed as well, read from a second first() on the flow.
        val knownProfileIds = session.accountFlow.first().map { it.id }.toSet()

        // seriesFlagSync runs inside one Room transaction, so its database writes commit or roll
        // back together.
        database.withTransaction { seriesFlagSync(activeProfiles, this, rules as Map<ChannelRuleId, ChannelRule>, knownProfileIds) }
    }

    suspend fun removeStaleRecords() {
        val knownProfileIds = session.accountFlow.first()
        // The migrated-profile set comes from a JSON array in preferences; a missing key gives an
        // empty set.
        val storedProfileIds = getDataStore(session.context).data.map { migratedProfiles(it[BrowsingPreferenceKeys.channelRulesMigratedProfiles]) }.first()
        // These are accounts whose database flags have never been copied into channel rules. Once
        // they are recorded below, the method returns early for them from then on.
        val orphanedProfiles = knownProfileIds.filter { it.id !in storedProfileIds }
        if (orphanedProfiles.isEmpty()) return

        // Starts from the cached rules merged with the last saved account response, so flags
        // already known remotely are not replaced.
        val oldRules = ChannelRuleOps.mergeRules(session.getCategories(), ChannelRules.parseGlobalRules(session.getLastAccount())) as Map<ChannelRuleId, ChannelRule>
        var mergedRules = oldRules
        var oldPending = session.getEpg() as Map<ChannelRuleId, ChannelRule>
        
        for (profile in orphanedProfiles) {
            val hiddenIds = database.channelDao().getHiddenStreamIds(profile.id).toSet()
            val lockedIds = database.channelDao().getLockedStreamIds(profile.id).toSet()
            
            // Example: with hiddenIds {5}, lockedIds {5, 7} and no existing rules, stream 5 gets
            // both flags and stream 7 gets only locked.
            for (streamId in (hiddenIds + lockedIds)) {
                val id = ChannelRuleId(profile.id, streamId)
                val existing = mergedRules[id]
                
                // A flag is created only where the rule has none yet; it is stamped 0L, while
                // maxTimestamp stamps are at least the current time.
                val hidden = if (streamId in hiddenIds && existing?.hidden == null) ChannelFlag(0L, true) else null
                val locked = if (streamId in lockedIds && existing?.blocked == null) ChannelFlag(0L, true) else null

                val rule = ChannelRule(hidden, locked)
                // Both maps get the rule, so recovered flags are stored and also queued for the
                // next server import.
                if (hidden != null || locked != null) {
                    mergedRules = ChannelRuleOps.mergeRules(mergedRules, mapOf(id to rule)) as Map<ChannelRuleId, ChannelRule>
                    oldPending = ChannelRuleOps.mergeRules(oldPending, mapOf(id to rule)) as Map<ChannelRuleId, ChannelRule>
                }
            }
        }

        // Even profiles that had no hidden or locked rows are marked as migrated.
        val finalKnown = storedProfileIds + orphanedProfiles.map { it.id }
        getDataStore(session.context).edit(ChannelRulesWriter(mergedRules, oldPending, finalKnown, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun removeStaleEntries() {
        val knownProfileIds = session.accountFlow.first()
        val storedProfileIds = getDataStore(session.context).data.map { migratedProfiles(it[BrowsingPreferenceKeys.categoryRulesMigratedProfiles]) }.first()
        val orphanedProfiles = knownProfileIds.filter { it.id !in storedProfileIds }
        if (orphanedProfiles.isEmpty()) return

        val oldRules = ChannelRuleOps.mergeRules(session.getProviderTypes(), ChannelRules.parseProfileRules(session.getLastAccount())) as Map<CategoryRuleId, ChannelRule>
        var mergedRules = oldRules
        var oldPending = session.getSettings() as Map<CategoryRuleId, ChannelRule>
        
        for (profile in orphanedProfiles) {
            val hiddenKeys = database.categoryDao().getHiddenCategoryIds(profile.id).toSet()
            val lockedKeys = database.categoryDao().getLockedCategoryIds(profile.id).toSet()
            
            for (key in (hiddenKeys + lockedKeys)) {
                // Keys are split at the first colon only, so "a:b:c" gives "a" and "b:c". A key
                // with no colon, or one that categoryKeyPrefix rejects, is skipped.
                val parts = key.split(":", limit = 2)
                if (parts.size != 2) continue
                val idKey = categoryKeyPrefix(parts[0], parts[1]) ?: continue
                val id = CategoryRuleId(profile.id, idKey)
                val existing = mergedRules[id]
                
                // The same rule as for channels applies: only missing flags are created, stamped
                // 0L.
                val hidden = if (key in hiddenKeys && existing?.hidden == null) ChannelFlag(0L, true) else null
                val locked = if (key in lockedKeys && existing?.blocked == null) ChannelFlag(0L, true) else null

                val rule = ChannelRule(hidden, locked)
                if (hidden != null || locked != null) {
                    mergedRules = ChannelRuleOps.mergeRules(mergedRules, mapOf(id to rule)) as Map<CategoryRuleId, ChannelRule>
                    oldPending = ChannelRuleOps.mergeRules(oldPending, mapOf(id to rule)) as Map<CategoryRuleId, ChannelRule>
                }
            }
        }

        // Records the migrated profiles under the category key, which is tracked apart from the
        // channel key.
        val finalKnown = storedProfileIds + orphanedProfiles.map { it.id }
        getDataStore(session.context).edit(CategoryRulesWriter(mergedRules, oldPending, finalKnown, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Runs both migrations under one lock acquisition, channels first.
     */
    suspend fun refreshAll() {
        writeLock.withLock {
            removeStaleRecords()
            removeStaleEntries()
        }
    }

    fun restartJob() {
        // Cancelling first leaves at most one pending SyncDelayTask, started from the latest
        // change.
        syncJob?.cancel()
        syncJob = scope.launch { SyncDelayTask(this@ContentRepository).run() }
    }

    companion object {
        /**
         * Example: at time 1000 with flags changed at 5000 and 3000, stale is 5000 and the result
         * is 5001. The new stamp is never older than the current time and always later than the
         * old rule's flags.
         */
        fun maxTimestamp(rule: ChannelRule?): Long {
            val fresh = System.currentTimeMillis()
            val stale = maxOf(rule?.hidden?.changedAt ?: 0L, rule?.blocked?.changedAt ?: 0L)
            return maxOf(fresh, stale + 1)
        }

        /**
         * The profile ids stored as a JSON array under a migrated-profiles key; malformed JSON or
         * a non-string element gives an empty set.
         */
        fun migratedProfiles(json: String?): Set<String> = runCatching {
            // A null value is read as an empty array, giving an empty set.
            val arr = JSONArray(json ?: "[]")
            (0 until arr.length()).map { i -> arr.getString(i) }.toSet()
        }.getOrDefault(emptySet())
    }

    suspend fun updateAvailability(value: Boolean) {
        // The migration step is not run here, unlike the other category updates.
        writeLock.withLock {
            val oldRules = session.getProviderTypes()
            // One wildcard rule key holds the adult setting for categories.
            val adultId = WILDCARD_ADULT_RULE
            val maxTs = maxTimestamp(oldRules[adultId] as ChannelRule?)
            
            // Both the hidden and the blocked flag take the same value and stamp.
            val rule = ChannelRule(
                ChannelFlag(maxTs, value),
                ChannelFlag(maxTs, value)
            )
            val rulesMap = mapOf(adultId to rule)
            
            val merged = ChannelRuleOps.mergeRules(oldRules, rulesMap)
            val diff = ChannelRuleOps.mergeRules(session.getSettings(), rulesMap)
            // Only the stored rules and the pending map change here; applyNameFilter is not
            // called.
            getDataStore(session.context).edit(CategoryRulesWriter(merged, diff, null, null) as suspend (MutablePreferences) -> Unit)
        }
        restartJob()
    }

    suspend fun updateStatusByKey(profileId: String?, type: String, id: String, hidden: Boolean?, locked: Boolean?) {
        // The method returns before taking the lock when the type and id give no key.
        val key = categoryKeyPrefix(type, id) ?: return
        writeLock.withLock {
            removeStaleEntries()
            val existings = session.getProviderTypes()
            val ruleId = CategoryRuleId(profileId, key)
            val oldRule = existings[ruleId] as ChannelRule?
            val maxTs = maxTimestamp(oldRule)
            
            val hiddenFlag = hidden?.let { ChannelFlag(maxTs, it) }
            val blockedFlag = locked?.let { ChannelFlag(maxTs, it) }

            val rule = ChannelRule(hiddenFlag, blockedFlag)
            val rulesMap = mapOf(ruleId to rule)

            val merged = ChannelRuleOps.mergeRules(existings, rulesMap)
            // The rule is also added to the pending category map that is sent by importJson.
            val pending = ChannelRuleOps.mergeRules(session.getSettings(), rulesMap)
            getDataStore(session.context).edit(CategoryRulesWriter(merged, pending, null, null) as suspend (MutablePreferences) -> Unit)

            // The updated rules are applied to the named profile, or to every account when
            // profileId is null.
            applyNameFilter(profileId, merged)
        }
        restartJob()
    }

    suspend fun applyNameFilter(profileId: String?, rules: Map<*, *>) {
        val allProfiles = session.accountFlow.first()
        // A null profileId selects every account.
        val targetProfiles = allProfiles.filter { profileId == null || profileId == it.id }
        // profileFlagSync runs in a single Room transaction with the category rules cast to their
        // typed map.
        database.withTransaction { profileFlagSync(targetProfiles, this, rules as Map<CategoryRuleId, ChannelRule>) }
    }
}
