/*
 * Converts DataStore preference snapshots, recording rows, progress maps and now-airing lists into
 * the values that downstream collectors consume. A single FlowCollector does this, and the integer
 * fixed at construction decides its behaviour. Each emit call casts the incoming value to the type
 * its mode expects, converts it, and forwards exactly one result. The upstream element type must
 * therefore match the mode, or the cast fails. Nothing is kept between emissions except the
 * downstream collector and the mode.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.channel.NowAiring
import app.channel.RecordingEntity
import app.iptv.model.NowPlaying
import app.iptv.model.Profile
import app.iptv.model.RecordingItem
import app.iptv.model.VodItem
import app.iptv.model.RecordingState
import app.sync2.ProgressEntry
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Maps each upstream value (a preference snapshot, Room rows, a map or a list) to the form its
 * consumer expects and passes the result on to [downstream]. [mode] selects the mapping.
 */
class SettingsFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    // The repository is accepted for callers that pass it (MappedFlow), but not kept.
    constructor(
        downstream: FlowCollector<Any?>,
        repo: ApiRepository,
        mode: Int,
    ) : this(downstream, mode)

    /**
     * List and map casts are unchecked, so wrong element types are not caught here and only fail
     * when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // When a preference key is absent, the defaulted modes emit a fallback instead: with an
        // empty store, mode 0 emits false, 1 emits true, 2 and 3 emit 1 and 2, and 9 emits 0L. Any
        // mode outside 0 to 24 treats the value as a String and emits true only if it contains a
        // non-whitespace character.
        when (mode) {
            0 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.enabledFlagOne] ?: false)
            1 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.keepPipOnReturn] ?: true)
            2 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.recordPadStartMin] ?: 1)
            3 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.recordPadEndMin] ?: 2)
            4 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.recordStoragePath] ?: "")
            5 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.bgGuideRefresh] ?: true)
            6 -> {
                // Stored as a JSON array of ids; unparsable text yields an empty list.
                val json = (value as Preferences)[BrowsingPreferenceKeys.favLiveOrderJson]
                // A missing key also gives an empty list, and "[3,1,2]" yields [3, 1, 2] in stored
                // order.
                var ids: List<Int> = emptyList()
                if (json != null) {
                    val array = runCatching { JSONArray(json) }.getOrNull()
                    if (array != null) {
                        ids = (0 until array.length()).map { array.getInt(it) }
                    }
                }
                downstream.emit(ids)
            }
            7 -> {
                // This key is built from its literal name rather than taken from
                // BrowsingPreferenceKeys. The parsing matches mode 6 but reads strings, so a
                // missing key or unparsable text still emits an empty list.
                val json = (value as Preferences)[stringPreferencesKey("fav_live_source_order")]
                var order: List<String> = emptyList()
                if (json != null) {
                    val array = runCatching { JSONArray(json) }.getOrNull()
                    val parsed = array?.let { arr -> (0 until arr.length()).map { arr.getString(it) } }
                    if (parsed != null) {
                        order = parsed
                    }
                }
                downstream.emit(order)
            }
            8 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.lastAppVersion] ?: 0)
            9 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.recentCloudSyncedAt] ?: 0L)
            // This reads the same key as mode 8 but with no default, so an absent value reaches
            // downstream as null.
            10 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.lastAppVersion])
            11 -> downstream.emit((value as Preferences)[BrowsingPreferenceKeys.epgLanguage] ?: "")
            // valueOf matches constant names exactly, so any status text without a matching
            // RecordingState becomes FAILED instead of throwing.
            12 -> downstream.emit(
                (value as List<RecordingEntity>).map { entity ->
                    val state = runCatching { RecordingState.valueOf(entity.status) }
                        .getOrDefault(RecordingState.FAILED)
                    RecordingItem(
                        entity.id,
                        entity.streamId,
                        entity.channelName,
                        entity.title,
                        entity.streamUrl,
                        entity.startSec,
                        entity.endSec,
                        state,
                        entity.filePath,
                        entity.sizeBytes,
                    )
                },
            )
            // Repeated ids collapse into one entry of the set.
            13 -> downstream.emit((value as List<RecordingEntity>).map { it.id }.toSet())
            // The keys are kept and each ProgressEntry is reduced to its percentage.
            14 -> downstream.emit((value as Map<Any?, ProgressEntry>).mapValues { it.value.percentage })
            // A null Boolean is emitted as false.
            15 -> downstream.emit((value as Boolean?) == true)
            // toMap keeps the last value for a repeated key, so [(1,a),(1,b)] becomes {1=b}. Modes
            // 18, 20 and 23 work the same way.
            16 -> downstream.emit((value as List<Pair<Any?, Any?>>).toMap())
            17 -> downstream.emit((value as List<Any?>).toSet())
            18 -> downstream.emit((value as List<Pair<Any?, Any?>>).toMap())
            // The output stays a list of pairs, so entries sharing an epg id are all kept.
            19 -> downstream.emit((value as List<NowAiring>).map { Pair(it.channelEpgId, it.title) })
            20 -> downstream.emit((value as List<Pair<Any?, Any?>>).toMap())
            21 -> downstream.emit(
                (value as List<NowAiring>).map {
                    Pair(it.channelEpgId, NowPlaying(it.title, it.startEpochSeconds, it.endEpochSeconds))
                },
            )
            // When there is no profile, an empty id is emitted.
            22 -> downstream.emit((value as Profile?)?.id ?: "")
            23 -> downstream.emit((value as List<Pair<Any?, Any?>>).toMap())
            // By name (the comparator FieldComparator kind 8 merged in).
            24 -> downstream.emit((value as List<VodItem>).sortedWith(compareBy { it.name }))
            else -> downstream.emit(!(value as String).isBlank())
        }
    }
}
