package app.multiview

import app.sync2.ChannelFlowFactory
import app.sync2.ChannelQueryFactory
import app.sync2.ExpiringEpgLoader
import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend fun FlowCollector<Map<String, String>>.observeEpgChannels(
    connections: ChannelBrowseViewModel,
    epochSec: Long,
) {
    emitAll(
        connections.repo.observeQuery(
            null,
            ExpiringEpgLoader(connections.repo, epochSec, 0) as Function2<Profile, String?, Flow<List<Pair<String, String>>>>,
        ).map { it.toMap() }
    )
}

private suspend fun FlowCollector<MultiviewBrowseState>.connectWith(
    connections: ChannelBrowseViewModel,
    selected: Pair<String?, String>,
) {
    val (dial, uuid) = selected
    emitAll(flow {
        // The loading request goes out first, before any query result.
        emit(MultiviewBrowseState(dial, uuid, emptyList<ChannelInfo>(), true))
        // Short pause before querying by uuid
        if (uuid.isNotEmpty()) {
            delay(200)
        }
        // A non-empty uuid wins over dial; with neither, one empty list ends loading.
        val listFlow = when {
            uuid.isNotEmpty() ->
                connections.repo.observeQuery(
                    null,
                    ChannelFlowFactory(connections.repo, uuid, 1) as Function2<Profile, String?, Flow<List<ChannelInfo>>>,
                )
            // The category's id is "LIVE:<categoryId>"; the channel rows hold the bare categoryId.
            dial != null ->
                connections.repo.observeQuery(dial.substringAfter(':'), ChannelQueryFactory(connections.repo, 4) as Function2<Profile, String?, Flow<List<ChannelInfo>>>)
            else ->
                flowOf(emptyList<ChannelInfo>())
        }
        // Each list from the chosen query becomes a non-loading request with the same dial and
        // uuid.
        emitAll(listFlow.map { chs ->
            MultiviewBrowseState(dial, uuid, chs, false)
        })
    })
}

/**
 * The transformLatest bodies of ChannelBrowseViewModel: kind 0 turns each tick of [TriggerEmitter]
 * (the current epoch second) into the now-airing titles by EPG channel id ([observeEpgChannels]);
 * kind 1 turns each (category id, normalised query) pair into browse states ([connectWith]).
 */
@Suppress("UNCHECKED_CAST")
class ConnectionEventTrigger(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val connections: ChannelBrowseViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0) {
            (collector as FlowCollector<Map<String, String>>).observeEpgChannels(connections, value as Long)
        } else {
            (collector as FlowCollector<MultiviewBrowseState>).connectWith(connections, value as Pair<String?, String>)
        }
    }
}

/**
 * The flow body ticking the multiview picker's now-airing titles: the current epoch second at once,
 * then once a minute, so programmes that end drop out.
 */
class TriggerEmitter(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(System.currentTimeMillis() / 1000L)
            delay(60_000L)
        }
    }
}
