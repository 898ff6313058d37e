package app.guide3

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.iptv.model.Profile
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.prefs.ContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The roles FlowAdapter's kinds 2 to 5 play, for view models that build their flows from Java
 * (LiveTvViewModel, SearchViewModel, DashboardViewModel, VodDetailViewModel): FlowAdapter itself
 * also carries unrelated library roles (kinds 0 and 1) and waits in pending/. Each function has
 * the behaviour of the kind named in its comment.
 */
object FlowAdapters {
    /** Kind 5: the updated-at time (epoch ms) of one content type in the browsing DataStore; 0 when never. */
    @JvmStatic
    fun updatedAt(data: Flow<Preferences>, source: ContentSource): Flow<Long> =
        data.map { it[source.timestampKey] ?: 0L }

    /** Kind 3: combines three flows and hands their latest values to [transform] (a suspend (a, b, c) -> R). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine3(flows: Array<out Flow<Any?>>, transform: Any): Flow<Any?> {
        val fn = transform as suspend (Any?, Any?, Any?) -> Any?
        return combine(flows.toList()) { values -> fn(values[0], values[1], values[2]) }
    }

    /** Kind 4: combines four flows and hands their latest values to [transform] (a suspend (a, b, c, d) -> R). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine4(flows: Array<out Flow<Any?>>, transform: Any): Flow<Any?> {
        val fn = transform as suspend (Any?, Any?, Any?, Any?) -> Any?
        return combine(flows.toList()) { values -> fn(values[0], values[1], values[2], values[3]) }
    }

    /**
     * Kind 2: an upstream failure goes to [handler] (a suspend (FlowCollector, Throwable) -> Unit),
     * which may emit a fallback; failures downstream are rethrown as they are.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun catchWith(flow: Flow<Any?>, handler: Any): Flow<Any?> {
        val fn = handler as suspend (FlowCollector<Any?>, Throwable) -> Unit
        return flow.catch { cause -> fn(this, cause) }
    }

    /**
     * ContinuationBody kind 2: when the guide of the given providers was last imported, as the
     * oldest of their per-profile times (updated_epg_profile_<id>, epoch ms; 0 when one never was).
     * No providers give a single 0.
     */
    @JvmStatic
    fun epgUpdatedAt(context: Context, profiles: List<Profile>): Flow<Long> {
        if (profiles.isEmpty()) return flowOf(0L)
        val data = BrowsingDataStoreKt.getDataStore(context).data
        val perProfile = profiles.map { profile -> data.map { it[BrowsingPreferenceKeys.epgUpdatedKey(profile.id)] ?: 0L } }
        return combine(perProfile) { values -> values.minOrNull() ?: 0L }
    }

    /** [epgUpdatedAt] as the transformLatest block over the playlists flow (LiveTvViewModel.sessionStatus). */
    @JvmStatic
    fun epgUpdatedAtOf(context: Context): suspend FlowCollector<Long>.(List<Profile>) -> Unit =
        { profiles -> emitAll(epgUpdatedAt(context, profiles)) }
}
