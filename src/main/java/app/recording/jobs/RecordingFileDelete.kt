/*
 * Reads one recording's row, runs write task 7 for it inside a transaction, deletes its file, and
 * then starts the recording service.
 */
package app.recording.jobs

import app.channel.WriteTask
import app.channel.startRecordingService
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.io.File

class RecordingFileDelete(
    private val repository: RecordingScheduler,
    private val recordingId: String,
) {
    suspend operator fun invoke() {
        // The row is read before the write, so its file path is known when the file is deleted.
        val recording = repository.database.recordingDao().getRecordingById(recordingId)
        val recordingDao = repository.database.recordingDao()
        CoroutinesRoom.execute(recordingDao.database as RoomDatabase, true, WriteTask(recordingDao, 7, recordingId))
        // No row or no path skips the deletion, and a failed delete is ignored.
        recording?.filePath?.let { filePath ->
            runCatching { File(filePath).delete() }
        }
        repository.appContext.startRecordingService()
    }
}
