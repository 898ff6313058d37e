/*
 * Implements the per-value bodies used by flow operators in this package, selected by switchIndex.
 * Cases 0, 1, 2 and the last case map an incoming value to a whole inner flow and emit everything
 * that flow produces. Cases 3 to 6 call the stored function with one, three, four or two values
 * and emit its single result. FlowAdapter uses cases 4 and 5 as the transform for combined flow
 * arrays, so argument must be a function whose arity matches the case.
 */
package app.guide3

import app.common.CombineTransform
import app.channel.ConnectionUtilsKt
import app.channel.ReminderQuery
import app.guide.CombinedFlow
import app.iptv.model.Profile
import app.iptv.model.SearchMatcher
import app.playback.RootViewModel
import app.prefs.BrowsingDataStoreKt
import app.prefs.ProfileAccount
import app.settings.CombineFlowCollector
import app.settings.LiveTvViewModel
import app.playback2.PlaybackRequest
import app.playback2.ReminderScheduler
import app.sync.ChannelQuery
import app.sync2.IsFavoriteCoroutine
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * argument's type depends on switchIndex: a view model or scheduler for the flow-building cases
 * and a suspend function for cases 3 to 6; a mismatch fails with ClassCastException at the cast.
 */
internal class ContinuationBody(
    private val switchIndex: Int,
    private val argument: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (switchIndex) {
            0 -> {
                val pf = argument as PlaybackViewModel
                // value must be a triple of (name, id, useFavorites); each part is cast, so any
                // other shape fails here.
                val profile = value as Triple<*, *, *>
                val name = profile.first as String
                val id = profile.second as String
                val useFavorites = profile.third as Boolean
                // The source choice is ordered: the favourites flag with a non-matching id wins
                // first, so a name of "__favorites__" selects channelsFlowState only when that
                // test fails, e.g. useFavorites=false with name "__favorites__" takes the second
                // branch.
                val source = if (useFavorites && !SearchMatcher.isCanadianQuery(id)) {
                    val repository = pf.repository
                    repository.observeQuery(null, ChannelQuery(repository, 0))
                } else if (name == "__favorites__") {
                    pf.repository.channelsFlowState()
                } else {
                    val repository = pf.repository
                    // Any other name is looked up through its live service key and observed with
                    // ChannelQuery kind 4.
                    val key = ConnectionUtilsKt.getLiveServiceKey(name)
                    repository.observeQuery(key, ChannelQuery(repository, 4))
                }
                val query = pf.query.transformLatest(ChannelSearchFlow(id, pf, 0))
                val scope = pf.repository.scope
                val unitRef = MergeLiveNowPlayingRef.instance
                val extra = pf.recordingsFlow
                val sessionFlow = pf.query
                val combined = arrayOf(source, scope, extra, sessionFlow)
                // The four flows go through FlowAdapter kind 4, which combines them and passes
                // their latest values to unitRef through case 5 below.
                val adapter = FlowAdapter(combined, 4, unitRef)
                val request = ReminderRequest(id, name)
                // emitAll forwards every value of the merged flow and returns only when that flow
                // completes.
                val merged = combine(adapter, pf.sharedFlow, query, request)
                collector.emitAll(merged)
            }
            1 -> {
                val vm = argument as RootViewModel
                val request = value as PlaybackRequest?
                val channelId = request?.streamId
                // A missing request or stream id yields a single false rather than querying the
                // repository.
                if (request == null || channelId == null) {
                    collector.emitAll(flowOf(false))
                    return
                }
                val repo = vm.repo
                val profileId = request.profileId
                // A request without its own profile follows the repository's current one.
                val profileSource = if (profileId != null) flowOf(profileId) else repo.defaultSource
                // transformLatest restarts the favourite check whenever the profile source emits,
                // cancelling any check still running for the previous profile.
                val flow = profileSource.transformLatest { host -> IsFavoriteCoroutine(repo, channelId.toInt())(this, host as String) }
                collector.emitAll(flow)
            }
            2 -> {
                val vm = argument as LiveTvViewModel
                val profiles = value as List<*>
                // With no profiles a single 0L is emitted instead of building any per-profile
                // flow.
                val flow = if (profiles.isEmpty()) {
                    flowOf(0L)
                } else {
                    val list: List<Flow<*>> = profiles.map { item ->
                        val auth = vm.auth
                        val profileId = (item as Profile).id
                        val data = BrowsingDataStoreKt.getDataStore(auth.context).data
                        // There is one ProfileAccount flow per profile, each reading the same data
                        // store and keyed by that profile's id.
                        ProfileAccount(data, profileId, 0)
                    }
                    val arr = list.toList().toTypedArray()
                    CombineFlowCollector(arr, 0)
                }
                collector.emitAll(flow)
            }
            3 -> {
                val fn = argument as suspend (Any?) -> Any?
                val v = value
                // Case 3 applies the function to the value as it is and emits one result per
                // value.
                collector.emit(fn(v))
            }
            4 -> {
                val fn = argument as suspend (Any?, Any?, Any?) -> Any?
                val arr = value as Array<*>
                // Cases 4 to 6 receive an array of latest values whose length must cover the
                // function's arity: case 4 reads three slots, case 5 reads four and case 6 reads
                // two.
                collector.emit(fn(arr[0], arr[1], arr[2]))
            }
            5 -> {
                val fn = argument as suspend (Any?, Any?, Any?, Any?) -> Any?
                val arr = value as Array<*>
                collector.emit(fn(arr[0], arr[1], arr[2], arr[3]))
            }
            6 -> {
                val fn = argument as suspend (Any?, Any?) -> Any?
                val arr = value as Array<*>
                collector.emit(fn(arr[0], arr[1]))
            }
            else -> {
                val settings = argument as ReminderScheduler
                val profiles = value as List<*>
                // An empty profile list gives one empty list, so the combination with
                // reminderState still has a value from this side.
                val source = if (profiles.isEmpty()) {
                    flowOf(emptyList<Any?>())
                } else {
                    val list: List<Flow<*>> = profiles.map { item ->
                        val dao = settings.database.reminderDao()
                        val id = (item as Profile).id
                        // The statement is bound to this profile's id and lists that profile's
                        // reminders in ascending startSec.
                        val stmt = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE profileId = ? ORDER BY startSec", 1)
                        stmt.bindString(1, id)
                        val tables = arrayOf("reminders")
                        val q = ReminderQuery(dao, stmt, 1)
                        // Room's createFlow re-runs the query whenever the reminders table is
                        // invalidated, so each profile's flow follows inserts and deletes.
                        CoroutinesRoom.createFlow(dao.database, false, tables, q)
                    }
                    val arr = list.toList().toTypedArray()
                    CombineFlowCollector(arr, 6)
                }
                val f = settings.reminderState
                val mapper = CombineTransform(3)
                // distinctUntilChanged drops a combined value equal to the previous one, so table
                // notifications that change nothing don't re-emit.
                val g1 = CombinedFlow(source, f, mapper, 1).distinctUntilChanged()
                collector.emitAll(g1)
            }
        }
    }
}
