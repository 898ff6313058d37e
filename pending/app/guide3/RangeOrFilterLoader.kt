/*
 * Turns one upstream value into an inner flow and forwards all that flow's emissions to the
 * collector, with branchNumber picking how. Branch 0 treats the value as a start time and target
 * as PlaybackViewModel. Other branches treat it as a profile list and target as a per-profile flow
 * factory.
 */
package app.guide3

import app.channel.parseSourceIdentity
import app.iptv.model.Profile
import app.iptv.model.SearchMatcher.isCanadianQuery
import app.sync2.EpgSearchFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RangeOrFilterLoader internal constructor(
    private val query: String?, private val target: Any?, private val branchNumber: Int,
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    // Branch 0 searches from the emitted start time; any other branch combines one flow per matching profile.
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        if (branchNumber == 0) {
            val start = (input as Number).toLong()
            val repository = (target as PlaybackViewModel).repository
            val source = if (query!!.isEmpty() || isCanadianQuery(query)) {
                flowOf(emptyMap<Any?, Any?>())
            } else {
                // The search window runs from start to start + 129_600, so a start of 1000 gives
                // an end of 130600.
                val search = EpgSearchFactory(repository, query, start, start + 129_600)
                // Each result list becomes a map from channelId to that channel's programs.
                repository.observeQuery(null, search).map { programs -> programs.groupBy { it.channelId } }
            }
            collector.emitAll(source)
        } else {
            val accounts = input as List<Profile>
            // A null query leaves parsedTag null, and then every profile passes the filter.
            val parsedTag = query?.let { parseSourceIdentity(it) }
            val supported = accounts.filter { profile ->
                parsedTag == null || profile.id == parsedTag.id
            }
            val response = if (supported.isEmpty()) {
                // A single empty list is emitted, so downstream still gets a value when no profile
                // matches.
                flowOf(emptyList<Any?>())
            } else {
                val requests = supported.map { profile: Profile ->
                    val label = parsedTag?.label ?: query
                    (target as (Profile, String?) -> Flow<Any?>)(profile, label)
                }
                // combine emits nothing until every request has emitted once.
                combine(requests) { it }
            }
            collector.emitAll(response)
        }
    }
}
