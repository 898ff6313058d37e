/*
 * Builds two live Room flows for a set of profiles, one of recordings and one of recording rules,
 * and hands each to a collector through emitAll. Each profile gets its own query flow, which runs
 * again whenever its table is invalidated. combine then merges the latest list from every profile
 * and sorts the merged result, so a change for one profile emits the whole list again.
 */
package app.recording.jobs

import app.channel.RecordingQueryTask
import app.channel.RecordingRuleQuery
import app.iptv.model.Profile
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.channel.RecordingEntity
import app.channel.RecordingRuleEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// Emits the recordings of all given profiles, combined into one list.
@Suppress("UNCHECKED_CAST")
internal suspend fun RecordingScheduler.forRecordings(
    collector: FlowCollector<List<RecordingListItem>>,
    profiles: List<Profile>,
) {
    collector.emitAll(
        if (profiles.isEmpty()) {
            // With no profiles there is nothing to combine, so a single empty list is emitted
            // instead.
            flowOf(emptyList())
        } else {
            // Each profile's list arrives ordered, but merging the lists loses that order, so the
            // result is sorted again by startSec, newest first: startSec 300 from one profile and
            // 500 from another come out as 500, then 300.
            combine(
                profiles.map { profile ->
                    val recordingDao = database.recordingDao()
                    // Each profile gets its own query object, and its single ? placeholder is
                    // bound to that profile's id below.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM recordings WHERE profileId = ? ORDER BY startSec DESC",
                        1,
                    )
                    query.bindString(1, profile.id)
                    // false runs the query outside a transaction; listing "recordings" makes the
                    // flow query again whenever that table changes.
                    CoroutinesRoom.createFlow(
                        recordingDao.database as RoomDatabase,
                        false,
                        arrayOf("recordings"),
                        RecordingQueryTask(recordingDao, query, 0),
                    ).map { recordings ->
                        (recordings as List<RecordingEntity>).map { recording ->
                            RecordingListItem(
                                recording = recording,
                            )
                        }
                    }
                },
            ) { groups ->
                groups.flatMap { it }.sortedByDescending { it.recording.startSec }
            }
        },
    )
}

// Emits the recording rules of all given profiles, combined into one list.
@Suppress("UNCHECKED_CAST")
internal suspend fun RecordingScheduler.forRules(
    collector: FlowCollector<List<RecordingRuleListItem>>,
    profiles: List<Profile>,
) {
    collector.emitAll(
        if (profiles.isEmpty()) {
            flowOf(emptyList())
        } else {
            // The merged rules are sorted by lowercased title, so "alpha" from one profile sorts
            // before "Beta" from another, while SQLite's default ORDER BY puts uppercase first.
            combine(
                profiles.map { profile ->
                    val ruleDao = database.recordingRuleDao()
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM recording_rules WHERE profileId = ? ORDER BY title",
                        1,
                    )
                    query.bindString(1, profile.id)
                    CoroutinesRoom.createFlow(
                        ruleDao.database,
                        false,
                        arrayOf("recording_rules"),
                        RecordingRuleQuery(ruleDao, query, 0),
                    ).map { rules -> rules as List<RecordingRuleEntity> }
                },
            ) { groups ->
                groups.flatMap { it }
                    .map { rule -> RecordingRuleListItem(rule = rule) }
                    .sortedBy { it.rule.title.lowercase() }
            }
        },
    )
}
