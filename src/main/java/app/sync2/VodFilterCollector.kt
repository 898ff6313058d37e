/*
 * Receives batches of EPG entries and rewrites their ids with the profile prefix. Entries that
 * overlap the optional window gather in matches and are flushed through the repository. All
 * entries gather in pending and are inserted into the EPG table once batchSize is reached. The Ref
 * holders and lists belong to the caller, so counts, buffers and flush times carry over between
 * emits.
 */
package app.sync2

import app.channel.ChannelBatchWriter
import app.channel.EpgEntity
import app.channel.StorageUtils
import app.iptv.model.Profile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.CoroutinesRoom

class VodFilterCollector(
    private val window: Window?,
    private val matches: ArrayList<EpgEntity>,
    private val lastFlush: Ref.LongRef,
    private val pending: ArrayList<EpgEntity>,
    private val batchSize: Int,
    private val repo: XtreamRepository,
    private val counter: Ref.IntRef,
    private val profile: Profile,
    private val flushClock: Ref.LongRef,
) : FlowCollector<List<EpgEntity>> {

    override suspend fun emit(value: List<EpgEntity>) {
        val batch = value.map {
            EpgEntity.copyWithIds(
                it,
                StorageUtils.prefixedId(profile.id, it.id),
                StorageUtils.prefixedId(profile.id, it.channelEpgId),
            )
        }
        val window = window
        if (window != null) {
            val inWindow = batch.filter {
                // Overlap test: with a window of 100–200, an entry at 150–250 is kept, but one at
                // 200–300 is not.
                it.startEpochSeconds < window.untilEpochSeconds && it.endEpochSeconds > window.fromEpochSeconds
            }
            matches += inWindow
            // Flushes at 400 matches, or once 2000 ms have passed since lastFlush.
            if (matches.size >= 400 || System.currentTimeMillis() - lastFlush.element >= 2000) {
                repo.flushPending(matches, lastFlush)
            }
        }
        pending += batch
        if (pending.size >= batchSize) {
            val toStore = pending.toList()
            val dao = repo.database.epgDao()
            CoroutinesRoom.execute(
                dao.database,
                true,
                ChannelBatchWriter(dao, ArrayList(toStore.map(StorageUtils::toSnapshot)), /* kind = insert */ 0)
            )
            counter.element += pending.size
            pending.clear()
            // While playback is active, each insert is followed by a 1500 ms pause.
            if (repo.playback.state.value == true) {
                delay(1500)
            }
        }
        repo.awaitThrottle(flushClock)
    }
}
