@file:JvmName("ChannelFunctions")

package app.channel

import androidx.room.CoroutinesRoom

/**
 * Commits a staged guide download: the body of the epg DAO's transaction, which ChannelInvoker
 * runs inside `withTransaction` (ChannelContinuation is its resume point in the built app).
 *
 * With [replace] set and a [prefix] (the profile prefix `@<len>:<profileId>` that StorageUtils.prefixedId
 * puts before guide ids), the profile's previous programmes go first, so programmes the new guide
 * no longer lists disappear. Then the staged rows are copied into epg, the stage is emptied, and
 * programmes lying entirely outside [fromSec, untilSec] are dropped.
 */
suspend fun fetchPrograms(dao: EpgDao2, replace: Boolean, fromSec: Long, untilSec: Long, prefix: String?) {
    if (replace && prefix != null) {
        CoroutinesRoom.execute(dao.database, true, WriteTask(dao, 3, prefix))
    }
    CoroutinesRoom.execute(dao.database, true, ChannelCleanupTask(dao, 1))
    CoroutinesRoom.execute(dao.database, true, ChannelCleanupTask(dao, 0))
    CoroutinesRoom.execute(dao.database, true, ChannelTimestampUpdate(dao, fromSec, untilSec))
}
