/*
 * Runs UpdateRecordingSizeTask inside a Room transaction for one recording, passing the current
 * time in epoch seconds. It starts the recording service only after that write finishes.
 */
package app.recording.jobs

import app.channel.UpdateRecordingSizeTask
import app.channel.startRecordingService
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

class RecordingCheckInsert(
    private val repository: RecordingScheduler,
    private val recordingId: String,
) {
    suspend operator fun invoke() {
        val recordingDao = repository.database.recordingDao()
        CoroutinesRoom.execute(
            recordingDao.database as RoomDatabase,
            true,
            UpdateRecordingSizeTask(recordingDao, System.currentTimeMillis() / 1000, recordingId),
        )
        repository.appContext.startRecordingService()
    }
}
