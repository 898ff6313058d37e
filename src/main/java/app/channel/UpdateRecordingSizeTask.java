/*
 * Writes a file size for one recording id, using the statement taken from the DAO's pathUpdater,
 * inside a database transaction, and returns Unit.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateRecordingSizeTask implements Callable {
    public final RecordingDao dao;
    /**
     * fileSize is a primitive long, so it is always bound with bindLong and can never be written
     * as NULL.
     */
    public final long fileSize;
    public final String id;

    public UpdateRecordingSizeTask(RecordingDao recordingDao, long fileSize, String id) {
        this.dao = recordingDao;
        this.fileSize = fileSize;
        this.id = id;
    }

    @Override
    public final Object call() {
        RecordingDao recordingDao = this.dao;
        SharedSQLiteStatement updater = (WriteQuery) recordingDao.pathUpdater;
        RoomDatabase database = (RoomDatabase) recordingDao.database;
        // The statement comes from a shared helper, so bindings are set only after acquire(). Size
        // goes to parameter 1 and id to parameter 2, and the statement's SQL must list its
        // placeholders in that order.
        SupportSQLiteStatement statement = updater.acquire();
        statement.bindLong(1, this.fileSize);
        statement.bindString(2, this.id);
        // The same nesting as UpdateRecordingTask: release() gets the statement back even if execution
        // throws.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            updater.release(statement);
        }
    }
}
