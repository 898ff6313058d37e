package app.channel;

import java.util.concurrent.Callable;

public final class UpdateRecordingSizeTask implements Callable {
    public final RecordingDao dao;
    public final long fileSize;
    public final String id;

    public UpdateRecordingSizeTask(RecordingDao recordingDao, long fileSize, String id) {
        this.dao = recordingDao;
        this.fileSize = fileSize;
        this.id = id;
    }

    /**
     * Binds fileSize as parameter 1 and id as parameter 2, the reverse of UpdateRecordingTask's
     * id-first order.
     */
    @Override
    public final Object call() {
        RecordingDao recordingDao = this.dao;
        M1.D_2 updater = (DatabaseStatementFactory) recordingDao.pathUpdater;
        M1.v database = (M1.v) recordingDao.database;
        R1.i_2 statement = updater.a();
        statement.M(1, this.fileSize);
        statement.n(2, this.id);
        // The same nesting as UpdateRecordingTask: e() gets the statement back even if execution
        // throws.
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
