package app.sync2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.room.withTransaction
import app.channel.RecentEntity
import app.prefs.ApiRepository
import app.prefs.BrowsingPreferenceKeys
import app.prefs.SaveTimestampValue
import app.prefs.StoreRecentRaw
import app.prefs.TrimBrowsingHistory
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.xtream.AccountApi
import app.brisatro.mobile.data.local.XtreamDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps the per-profile recently viewed lists in the local database and in the account's cloud
 * JSON in step. refreshCache and syncAll both hold one mutex, so calls through them never overlap.
 * applyPendingOps does not take the lock itself, so it should be reached through one of them.
 */
class RecentRepository(
    private val database: XtreamDatabase,
    private val authRepository: AccountApi,
    private val sessionRepository: ApiRepository,
    private val scope: CoroutineScope
) {
    private val mutex = Mutex()
    /**
     * Wall-clock time of the last successful pending-op upload. It stays 0 until then, so on a
     * fresh instance refreshCache never prefers cachedJson over fallbackJson.
     */
    private var lastSyncTime = 0L
    /**
     * The JSON sent by the last successful applyPendingOps. refreshCache reads it only when
     * lastSyncTime is later than the session start.
     */
    private var cachedJson: String? = null

    /**
     * Picks a source JSON (just uploaded, cached or fallbackJson). With a stored cloud sync time
     * it merges that JSON into the database; without one, it merges local entries into the JSON
     * and uploads it. A CacheMiss, a null choice or a parse failure ends the call without changes.
     */
    suspend fun refreshCache(fallbackJson: String, sessionStartedAtMs: Long) {
        mutex.withLock {
            // Nothing pending: reuse the cached copy only if it is newer than the session start.
            val json = when (val result = applyPendingOps()) {
                is RecentDone -> result.recentJson
                is CacheStale -> {
                    if (lastSyncTime > sessionStartedAtMs) {
                        cachedJson
                    } else {
                        fallbackJson
                    }
                }
                // CacheMiss
                else -> return
            } ?: return
            // Malformed JSON, whether cached or the fallback, ends the refresh before the database
            // is touched.
            val root = try {
                JSONObject(json)
            } catch (e: Throwable) {
                return
            }
            val profilesJson = root.optJSONObject("profiles") ?: JSONObject().also {
                root.put("profiles", it)
            }
            // Holds the id of every account from the first emission of accountFlow; these ids
            // serve as the profile ids below.
            val isGuest = sessionRepository.accountFlow.first().map { it.id }
            val currentGuestId =
                (getDataStore(sessionRepository.context).data.map { it[BrowsingPreferenceKeys.recentCloudSyncedAt] ?: 0L }.first() as Number).toLong()
            if (currentGuestId != 0L) {
                // Merge and trim run in one transaction, so a failure in either rolls back both.
                database.withTransaction {
                    mergeRecentEntries(isGuest, profilesJson, sessionRepository, currentGuestId)
                    pruneProfiles(isGuest, sessionRepository, profilesJson)
                }
                return
            }
            // Without a signed-in email there is no account to upload to, so local entries are
            // neither merged nor sent.
            val token = sessionRepository.getSessionEmail() ?: return
            for (profileId in isGuest) {
                // Series rows are left out, so only live and movie entries join the upload. Each
                // entry's build-time timestamp is replaced by the row's viewedAt.
                val local = database.recentDao()
                    .getRecentlyViewedList(profileId)
                    .filter { !it.isSeries }
                    .map {
                        buildItemJson(
                            profileId = profileId,
                            type = if (it.isLive) "live" else "movie",
                            id = it.streamId,
                            name = it.name,
                            logo = it.logoUrl,
                            categoryId = null,
                            extension = null
                        ).put("timestamp", it.viewedAt)
                    }
                val local2 = getJsonArray(profileId, profilesJson)
                // The remote list goes first, so on a shared key with equal timestamps the remote
                // entry is kept. For live 7 at 500 remotely and 900 locally, the local entry wins.
                val merged = mergeByKey(local2, local, ::keyOf, ::timeOf)
                // An empty result leaves the profile's existing value, or its absence, untouched
                // in the JSON.
                if (merged.isNotEmpty()) {
                    profilesJson.put(profileId, JSONArray(merged))
                }
            }
            // A failed upload leaves the stored JSON, the database and the saved timestamp as they
            // were.
            if (authRepository.syncRecent(token, root)) {
                // If the signed-in account changed during the upload, nothing is stored locally.
                if (sessionRepository.getSessionEmail() == token) {
                    val newJson = root.toString()
                    getDataStore(sessionRepository.context).edit(StoreRecentRaw(newJson, null) as suspend (MutablePreferences) -> Unit)
                    database.withTransaction {
                        pruneProfiles(isGuest, sessionRepository, profilesJson)
                    }
                    getDataStore(sessionRepository.context).edit(
                        SaveTimestampValue(System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit
                    )
                }
            }
        }
    }

    /**
     * Replays queued add and remove operations onto the account's freshly fetched recent JSON and
     * uploads the result. CacheStale means the queue is empty. CacheMiss means no session, no
     * fetch result, a failed upload or a changed email. RecentDone carries the uploaded JSON.
     */
    suspend fun applyPendingOps(): RecentResult {
        // An unreadable queue counts as empty, and elements that are not objects are dropped.
        val ops = getDataStore(sessionRepository.context).data.map { prefs ->
            runCatching { JSONArray(prefs[BrowsingPreferenceKeys.recentPendingJson] ?: "[]") }
                .getOrDefault(JSONArray())
                .let { arr -> (0 until arr.length()).mapNotNull { idx -> arr.optJSONObject(idx) } }
        }.first() as List<JSONObject>
        if (ops.isEmpty()) {
            return CacheStale
        }
        val token = sessionRepository.getSessionEmail() ?: return CacheMiss
        val remote = authRepository.fetchAccount(token) ?: return CacheMiss
        val json = try {
            // A missing or malformed remote value starts from an empty object, so the queued
            // changes are applied onto nothing.
            JSONObject(remote.recent ?: "{}")
        } catch (e: Throwable) {
            JSONObject()
        }
        val profilesJson = json.optJSONObject("profiles") ?: JSONObject().also {
            json.put("profiles", it)
        }
        // Operations apply in queue order, so a later add or remove of the same item overrides an
        // earlier one.
        for (op in ops) {
            val profileId = op.optString("profileId")
            if (profileId.isBlank()) continue
            val list = getJsonArray(profileId, profilesJson)
            val updated = when (op.optString("op")) {
                "add" -> {
                    val item = op.optJSONObject("item") ?: continue
                    val key = keyOf(item)
                    // Moves the item to the front. For [live 3, movie 8] and an add of movie 8,
                    // the result is [movie 8, live 3]; entries past the twentieth are dropped.
                    if (key != null) {
                        val next = list.filter { keyOf(it) != key }
                        (listOf(item) + next).take(20)
                    } else {
                        // An item with no usable key leaves the list unchanged, but the profile's
                        // array is still rewritten below.
                        list
                    }
                }
                "remove" -> {
                    val type = op.optString("type")
                    // A missing streamId reads as 0, so such a remove only matches an entry keyed
                    // 0 of that type.
                    val id = op.optInt("streamId")
                    val key = RecentKey(type, id)
                    list.filter { keyOf(it) != key }
                }
                else -> continue
            }
            profilesJson.put(profileId, JSONArray(updated))
        }
        // Returning here skips TrimBrowsingHistory, so the queue is left as read.
        if (!authRepository.syncRecent(token, json)) {
            return CacheMiss
        }
        // If the signed-in email changed during the upload, the queue, the stored JSON and the
        // cache are all left alone.
        if (sessionRepository.getSessionEmail() != token) {
            return CacheMiss
        }
        val opCount = ops.size
        // TrimBrowsingHistory receives the count of operations replayed in this pass, not a fresh
        // read of the queue.
        getDataStore(sessionRepository.context).edit(TrimBrowsingHistory(sessionRepository, opCount, null) as suspend (MutablePreferences) -> Unit)
        val updatedJson = json.toString()
        getDataStore(sessionRepository.context).edit(
            StoreRecentRaw(
                updatedJson,
                null
            ) as suspend (MutablePreferences) -> Unit
        )
        // Recorded only after a successful upload under an unchanged email.
        lastSyncTime = System.currentTimeMillis()
        cachedJson = updatedJson
        return RecentDone(updatedJson)
    }

    /**
     * Runs applyPendingOps under the mutex so it cannot overlap a refreshCache. The result is
     * discarded.
     */
    suspend fun syncAll() {
        mutex.withLock {
            applyPendingOps()
        }
    }

    /**
     * Queues an add without waiting: the call returns before the operation is written, and nothing
     * is uploaded until the next applyPendingOps.
     */
    fun enqueueAdd(profileId: String, item: JSONObject) {
        val op = JSONObject().apply {
            put("op", "add")
            put("profileId", profileId)
            put("item", item)
        }
        scope.launch {
            sessionRepository.queueRecent(op)
        }
    }

    // Series entries are keyed by their series id, live and movie entries by their stream id.
    private fun keyOf(json: JSONObject): RecentKey? {
        val type = json.optNonBlankString("type")
        // optString turns a numeric id into its text, so both 12 and "12" give the key live 12. A
        // non-numeric id gives no key.
        val id = json.optNonBlankString("id")
        val seriesId = json.optNonBlankString("seriesId")
        return when (type) {
            "live", "movie" -> id?.toIntOrNull()?.let { RecentKey(type, it) }
            "series" -> seriesId?.toIntOrNull()?.let { RecentKey(type, it) }
            else -> null
        }
    }

    /**
     * A missing or unparseable timestamp reads as 0, so that entry loses to any timestamped entry
     * with the same key.
     */
    private fun timeOf(json: JSONObject): Long = json.optLong("timestamp")

    /**
     * Copies each profile's remote entries into recently_viewed. A remote entry replaces the local
     * row for the same item only when it is newer; [syncedAt] is the last completed cloud sync.
     */
    private suspend fun mergeRecentEntries(profileIds: List<String>, profilesJson: JSONObject, session: ApiRepository, syncedAt: Long) {
        val dao = database.recentDao()
        for (profileId in profileIds) {
            val local = dao.getRecentlyViewedList(profileId)
                .associateBy { RecentKey(if (it.isSeries) "series" else if (it.isLive) "live" else "movie", it.streamId) }
            // toRecentItems has already cut the remote list to at most 20 keyed entries, one per
            // key.
            for (entity in toRecentItems(this, profileId, getJsonArray(profileId, profilesJson))) {
                val key = RecentKey(if (entity.isSeries) "series" else if (entity.isLive) "live" else "movie", entity.streamId)
                val existing = local[key]
                // Equal viewedAt keeps the local row. For a local row at 300 and a remote one at
                // 400, the remote row is upserted.
                if (existing == null || existing.viewedAt < entity.viewedAt) {
                    dao.compositeQuery.upsert(entity)
                }
            }
        }
    }

    /** Keeps each profile's 20 newest recently viewed rows. */
    private suspend fun pruneProfiles(profileIds: List<String>, session: ApiRepository, profilesJson: JSONObject) {
        // Only the ids passed in are trimmed.
        for (profileId in profileIds) {
            database.recentDao().trimRecentlyViewed(profileId)
        }
    }

    companion object {
        private fun buildItemJson(
            profileId: String,
            type: String,
            id: Any,
            name: String?,
            logo: String?,
            categoryId: String?,
            extension: String?
        ): JSONObject = JSONObject().apply {
            put("profileId", profileId)
            put("type", type)
            put("id", id)
            put("name", name)
            put("logo", logo ?: JSONObject.NULL)
            put("categoryId", categoryId ?: JSONObject.NULL)
            put("extension", extension ?: JSONObject.NULL)
            // seriesId is always null here, so keyOf gives a key only for the live and movie types
            // this builder is called with.
            put("seriesId", JSONObject.NULL)
            // The creation time is a default; refreshCache overwrites it with the row's viewedAt.
            put("timestamp", System.currentTimeMillis())
        }

        /**
         * Merges two recent lists: one entry per key (the newer timestamp wins, the first list on a
         * tie), newest first, at most 20. Entries without a key are dropped.
         */
        private fun mergeByKey(
            first: List<JSONObject>,
            second: List<JSONObject>,
            keyOf: (JSONObject) -> RecentKey?,
            timeOf: (JSONObject) -> Long
        ): List<JSONObject> {
            // Insertion order matters only for ties, because sortedByDescending is stable. If
            // first has movie 4 at 100 and second has movie 4 at 200, the second entry replaces
            // the first.
            val byKey = LinkedHashMap<RecentKey, JSONObject>()
            for (item in first + second) {
                val key = keyOf(item) ?: continue
                val existing = byKey[key]
                if (existing == null || timeOf(item) > timeOf(existing)) byKey[key] = item
            }
            return byKey.values.sortedByDescending(timeOf).take(20)
        }

        private fun getJsonArray(profileId: String, json: JSONObject): List<JSONObject> {
            // A missing or non-array value gives an empty list, and elements that are not objects
            // are skipped.
            val arr = json.optJSONArray(profileId) ?: return emptyList()
            val result = mutableListOf<JSONObject>()
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { result.add(it) }
            }
            return result
        }

        // Returns null for a missing, null or blank value.
        private fun JSONObject.optNonBlankString(key: String): String? {
            // isNull is true both for an absent key and for JSON null, so both return null before
            // optString is consulted.
            if (isNull(key)) return null
            val value = optString(key)
            return if (value.isBlank()) null else value
        }

        /**
         * Turns one profile's JSON entries into database rows. The item parameter only supplies
         * keyOf and timeOf.
         */
        fun toRecentItems(
            item: RecentRepository,
            profileId: String,
            json: List<JSONObject>
        ): List<RecentEntity> {
            // The sort is descending, so distinctBy keeps the newest entry per key and take(20)
            // keeps the 20 newest. For timestamps 100 and 200 under one key, the 200 entry is
            // kept.
            return json.filter { item.keyOf(it) != null }.sortedByDescending { item.timeOf(it) }
                .distinctBy { item.keyOf(it) }.take(20).map {
                // The filter above removed keyless entries, so keyOf is non-null here.
                val key = item.keyOf(it)!!
                // For a series entry, the streamId column holds the series id taken from the key.
                // A missing name becomes an empty string.
                RecentEntity(
                    profileId,
                    key.streamId,
                    it.optNonBlankString("name").orEmpty(),
                    it.optNonBlankString("logo"),
                    key.type == "live",
                    it.optLong("timestamp"),
                    key.type == "series"
                )
            }
        }
    }
}
