package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateRecordingTask implements Callable {
    public final RecordingDao dao;
    public final long fileSize;
    public final String id;
    public final String path;
    public final String status;

    public UpdateRecordingTask(RecordingDao dao, String id, String path, long fileSize, String status) {
        this.dao = dao;
        this.id = id;
        this.path = path;
        this.fileSize = fileSize;
        this.status = status;
    }

    /**
     * Binds status, path, size and id to parameters 1 to 4, the order of WriteQuery 9's SQL
     * (SET status, filePath, sizeBytes WHERE id). A null path is bound
     * with bindNull() instead of bindString().
     */
    @Override
    public final Object call() {
        RecordingDao recordingDao = this.dao;
        SharedSQLiteStatement updater = (WriteQuery) recordingDao.sizeUpdater;
        RoomDatabase database = (RoomDatabase) recordingDao.database;
        SupportSQLiteStatement statement = updater.acquire();
        statement.bindString(1, this.status);
        String path = this.path;
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        statement.bindLong(3, this.fileSize);
        statement.bindString(4, this.id);
        // setTransactionSuccessful() is reached only if executeUpdateDelete() returns, endTransaction()
        // runs on every path, and the outer finally hands the statement back through release() even
        // when the inner calls throw.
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
