/*
 * Collects batches of VOD entities: stores each batch through the DAO, then records its stream ids
 * in the shared set.
 */
package app.sync2

import app.channel.VodEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashSet

class IdCollector(
    private val owner: XtreamRepository,
    private val ids: HashSet<Int>,
) : FlowCollector<List<VodEntity>> {
    override suspend fun emit(value: List<VodEntity>) {
        owner.database.vodDao().insertAll(value)
        value.forEach { ids.add(it.streamId) }
    }
}
