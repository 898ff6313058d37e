/*
 * Derives a profile id from the query and passes it to the session. It then sets connectionQuery
 * to that service's id, or to the all-connections value when no id is found.
 */
package app.guide3

import app.channel.liveServiceProfileId
import app.channel.liveServiceId
import kotlinx.coroutines.CoroutineScope

internal class ConnectionRefresher(
    private val query: String,
    private val viewModel: PlaybackViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sourceId = query.liveServiceProfileId()
        // The session is updated even when the id is null.
        viewModel.session.updateSession(sourceId)
        val connectionQuery = if (sourceId == null) {
            "__all_connections__"
        } else {
            liveServiceId(sourceId)
        }
        viewModel.connectionQuery.value = connectionQuery
    }
}
