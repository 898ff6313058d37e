/*
 * Keeps per-title playback progress in a DataStore JSON string keyed by record key, merges server
 * progress into it, and exposes the parsed map as shared flows. Writes go through saveProgress,
 * which stores locally and then pushes to the server. Reads go through loadProgress and
 * getResumePosition. uploadProgress pulls server progress into the store through syncProgress, and
 * throttledSync rate-limits that pull. Every server round trip rechecks the session email so that
 * a reply is dropped once the account has changed.
 */
package app.sync2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.channel.StorageUtils
import app.prefs.ApiRepository
import app.prefs.BrowsingPreferenceKeys
import app.prefs.ProgressTimestampUpdater
import app.prefs.SavePlaybackProgress
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.xtream.AccountApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ProgressSync(
    appScope: CoroutineScope,
    private val session: ApiRepository,
    private val auth: AccountApi,
) {
    /**
     * Starts at zero, so the first throttledSync passes whenever the clock exceeds throttleMs.
     */
    private var lastSyncTime = 0L
    /**
     * Guards only the check-and-set of lastSyncTime, not the upload itself.
     */
    private val mutex = Mutex()

    /**
     * Merges remote progress JSON with local storage.
     * Last-write-wins: for each key, keep whichever entry has the later updatedAt.
     */
    suspend fun syncProgress(remoteJson: String) {
        getDataStore(session.context).edit { prefs ->
            val localJson = prefs[BrowsingPreferenceKeys.progressRawJson]
            // If the stored text does not parse, the merge starts from an empty object, and only
            // the remote entries are written back.
            val local = runCatching { JSONObject(localJson ?: "{}") }.getOrDefault(JSONObject())
            val remote = runCatching { JSONObject(remoteJson) }.getOrDefault(JSONObject())
            val remoteKeys = remote.keys()
            while (remoteKeys.hasNext()) {
                val key = remoteKeys.next()
                // Remote values that are not JSON objects are skipped and never reach local
                // storage.
                val remoteValue = remote.optJSONObject(key) ?: continue
                val localValue = local.optJSONObject(key)
                if (localValue == null) {
                    local.put(key, remoteValue)
                    continue
                }
                val remoteTs = remoteValue.optLong("updatedAt")
                val localTs = localValue.optLong("updatedAt")
                // Ties go to remote, and a missing updatedAt reads as 0. So a remote entry at 200
                // replaces a local one at 200 or 100, but not one at 300.
                if (remoteTs >= localTs) {
                    local.put(key, remoteValue)
                }
            }

            val mergedJson = local.toString()
            prefs[BrowsingPreferenceKeys.progressRawJson] = mergedJson
        }
    }

    /**
     * Loads a single progress entry directly from DataStore.
     * When the source is the first account, the entry stored without a source is used as fallback.
     */
    suspend fun loadProgress(
        type: String,
        contentId: String,
        sourceId: String?,
    ): ProgressEntry? {
        val json = getDataStore(session.context).data
            .map { it[BrowsingPreferenceKeys.progressRawJson] }
            .first() ?: return null
        val root = runCatching { JSONObject(json) }
            .getOrNull()
            ?: return null
        // The sourceless key is tried only when sourceId equals the id of the first account in
        // accountFlow. For any other source, only the primary key is looked up.
        val sharedHint = sourceId?.takeIf {
            session.accountFlow.first().firstOrNull()?.id == it
        }?.let { StorageUtils.buildRecordKey(type, contentId, null) }
        val primaryKey = StorageUtils.buildRecordKey(type, contentId, sourceId)
        val recordJson = root.optJSONObject(primaryKey) ?: sharedHint?.let { root.optJSONObject(it) } ?: return null
        return ProgressEntry(
            recordJson.optDouble("currentTime", 0.0),
            recordJson.optDouble("duration", 0.0),
            recordJson.optInt("percentage", 0),
            recordJson.optLong("updatedAt"),
        )
    }

    /**
     * Recomputed whenever either the JSON or the account list emits; the account value itself is
     * ignored. Upstream collection stops 5 seconds after the last subscriber leaves.
     */
    val progressMap: StateFlow<Map<String, ProgressEntry>> =
        combine(session.progressJson, session.accountFlow) { json, _ ->
            val root = runCatching { JSONObject(json ?: "{}") }.getOrDefault(JSONObject())
            buildMap {
                for (key in root.keys()) {
                    val entry = root.optJSONObject(key) ?: continue
                    put(
                        key,
                        ProgressEntry(
                            entry.optDouble("currentTime", 0.0),
                            entry.optDouble("duration", 0.0),
                            entry.optInt("percentage", 0),
                            entry.optLong("updatedAt"),
                        ),
                    )
                }
            }
        }.stateIn(appScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * An entry counts as watched at 95 percent or more, the same cutoff getResumePosition uses to
     * skip resuming.
     */
    val watchedMap: StateFlow<Map<String, Boolean>> =
        progressMap.map { map -> map.mapValues { (_, progress) -> progress.percentage >= 95 } }
            .stateIn(appScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    suspend fun uploadProgress() {
        val uri = session.getSessionEmail() ?: return
        // A thrown fetch, a null account or a null progress field all end the upload silently.
        val progressData = runCatching {
            withContext(Dispatchers.IO) {
                auth.fetchAccount(uri)?.progress
            }
        }.getOrNull() ?: return
        // A response that arrives after the signed-in account changed is dropped, so one session's
        // progress is never merged into another's store.
        if (session.getSessionEmail() != uri) return
        syncProgress(progressData)
    }

    suspend fun throttledSync(throttleMs: Long) {
        mutex.withLock {
            val now = System.currentTimeMillis()
            // With throttleMs of 60000 and a last sync 30000 ms ago, the call returns without
            // uploading. The timestamp is set before the upload, so a failed upload still counts.
            if (now - lastSyncTime < throttleMs) return
            lastSyncTime = now
        }
        uploadProgress()
    }

    /**
     * Returns the resume position in milliseconds, or 0 if no meaningful progress exists.
     * Skips if at most 5 seconds or >= 95% watched.
     */
    suspend fun getResumePosition(type: String, contentId: String, sourceId: String?): Long {
        val progress = loadProgress(type, contentId, sourceId) ?: return 0L
        val sec = progress.currentTimeSec
        if (sec <= 5.0 || progress.percentage >= 95) return 0L
        // For example, 125.4 seconds becomes 125400 ms.
        return (sec * 1000.0).toLong()
    }


    /**
     * Saves watch progress to DataStore and syncs it to the server while the session is unchanged.
     */
    suspend fun saveProgress(
        type: String,
        contentId: String,
        positionMs: Long,
        durationMs: Long,
        sourceId: String,
    ) {
        // A zero duration would divide by zero in the percentage, so it is rejected along with
        // negative positions.
        if (durationMs <= 0 || positionMs < 0) return
        val uri = session.getSessionEmail() ?: return
        val currentSec = positionMs / 1000.0
        val durationSec = durationMs / 1000.0
        // Truncates rather than rounds, e.g. 90000 ms of 3600000 ms gives 2.5, which becomes 2.
        val percentage = ((currentSec / durationSec) * 100.0).toInt().coerceIn(0, 100)
        val key = StorageUtils.buildRecordKey(type, contentId, sourceId)
        val updatedAt = System.currentTimeMillis()
        getDataStore(session.context).edit(
            SavePlaybackProgress(
                key,
                session,
                currentSec,
                durationSec,
                percentage,
                updatedAt,
                null,
            ) as suspend (MutablePreferences) -> Unit
        )
        // Checked after the local write and again after the network call, because each suspension
        // lets the signed-in account change.
        if (session.getSessionEmail() != uri) return
        val contentTimestampSource = runCatching {
            auth.pushProgress(uri, type, StorageUtils.prefixedId(sourceId, contentId), currentSec, durationSec)
        }.getOrNull()
        // A failed or null push leaves the local entry without the server timestamp update.
        if (contentTimestampSource == null) return
        if (session.getSessionEmail() != uri) return
        getDataStore(session.context).edit(
            ProgressTimestampUpdater(key, currentSec, contentTimestampSource, session, null) as suspend (MutablePreferences) -> Unit
        )
    }
}
