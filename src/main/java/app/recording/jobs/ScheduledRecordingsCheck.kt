/*
 * Looks for any recording whose status is SCHEDULED or RECORDING and starts the recording service
 * only when at least one is found.
 */
package app.recording.jobs

import android.os.CancellationSignal
import app.channel.RecordingQueryTask
import app.channel.startRecordingService
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

class ScheduledRecordingsCheck(private val repository: RecordingScheduler) {
    suspend operator fun invoke() {
        val recordingDao = repository.database.recordingDao()
        // The query has no ? placeholders, so its argument count is 0 and nothing is bound.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM recordings WHERE status IN ('SCHEDULED','RECORDING') ORDER BY startSec",
            0,
        )
        val signal = CancellationSignal()
        // The query runs once, outside a transaction, with a new CancellationSignal. The rows come
        // back untyped and are only checked for emptiness.
        val activeRecordings = CoroutinesRoom.execute(
            recordingDao.database as RoomDatabase,
            false,
            signal,
            RecordingQueryTask(recordingDao, query, 2),
        )
        // The service only needs to run while something is scheduled or recording.
        if ((activeRecordings as List<*>).isNotEmpty()) {
            repository.appContext.startRecordingService()
        }
    }
}
