package app.multiview

import app.sync2.ChannelFlowFactory
import app.sync2.ChannelQueryFactory
import app.sync2.ExpiringEpgLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend fun FlowCollector<List<String>>.observeEpgChannels(
    connections: ChannelBrowseViewModel,
    profileId: Long,
) {
    emitAll(
        connections.repo.observeQuery(
            null,
            ExpiringEpgLoader(connections.repo, profileId),
        ).map { it }
    )
}

private suspend fun FlowCollector<ConnectRequest?>.connectWith(
    connections: ChannelBrowseViewModel,
    selected: Pair<String?, String>,
) {
    val (dial, uuid) = selected
    emitAll(flow {
        // The loading request goes out first, before any query result.
        emit(ConnectRequest(dial, uuid, loading = true))
        // Short pause before querying by uuid
        if (uuid.isNotEmpty()) {
            delay(200)
        }
        // A non-empty uuid wins over dial; with neither, one empty list ends loading.
        val listFlow = when {
            uuid.isNotEmpty() ->
                connections.repo.observeQuery(
                    null,
                    ChannelFlowFactory(connections.repo, uuid),
                )
            dial != null ->
                connections.repo.observeQuery(dial, ChannelQueryFactory(connections.repo))
            else ->
                flowOf(emptyList())
        }
        // Each list from the chosen query becomes a non-loading request with the same dial and
        // uuid.
        emitAll(listFlow.map { chs ->
            ConnectRequest(dial, uuid, chs, loading = false)
        })
    })
}
