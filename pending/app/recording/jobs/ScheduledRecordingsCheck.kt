package app.recording.jobs

import android.os.CancellationSignal
import app.channel.RecordingQueryTask
import app.channel.startRecordingService
import app.database.SqlQuery
import app.tvguide.ui.executeWithCancellation

/**
 * Starts the recording service only when at least one row is SCHEDULED or RECORDING; its row order
 * does not matter here.
 */
class ScheduledRecordingsCheck(private val repository: RecordingScheduler) {
    suspend operator fun invoke() {
        val recordingDao = repository.database.recordingDao()
        val query = SqlQuery.acquire(
            0,
            "SELECT * FROM recordings WHERE status IN ('SCHEDULED','RECORDING') ORDER BY startSec",
        )
        // A fresh signal is made on each run. Nothing here cancels it, so the query always runs to
        // completion.
        val signal = CancellationSignal()
        val activeRecordings = executeWithCancellation(
            recordingDao.db,
            signal,
            RecordingQueryTask(recordingDao, query, 2),
        )
        // The service only needs to run while something is scheduled or recording.
        if (activeRecordings.isNotEmpty()) {
            startRecordingService(repository.appContext)
        }
    }
}
