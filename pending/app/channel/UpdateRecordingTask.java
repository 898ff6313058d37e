package app.channel;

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
     * Binds id, path, size and status to parameters 1 to 4 in that order. A null path is bound
     * with w() instead of n().
     */
    @Override
    public final Object call() {
        RecordingDao recordingDao = this.dao;
        M1.D_2 updater = (DatabaseStatementFactory) recordingDao.sizeUpdater;
        M1.v database = (M1.v) recordingDao.database;
        R1.i_2 statement = updater.a();
        statement.n(1, this.id);
        String path = this.path;
        if (path == null) {
            statement.w(2);
        } else {
            statement.n(2, path);
        }
        statement.M(3, this.fileSize);
        statement.n(4, this.status);
        // p() is reached only if d() returns, k() runs on every path, and the outer finally hands
        // the statement back through e() even when the inner calls throw.
        try {
            database.c();
            try {
                statement.d();
                database.p();
                return kotlin.Unit.INSTANCE;
            } finally {
                database.k();
            }
        } finally {
            updater.e(statement);
        }
    }
}
