package app.channel;

import android.os.CancellationSignal;

import java.util.ArrayList;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;

/**
 * The fields are typed Object because the two constructors fill them with different kinds of
 * values.
 */
public final class RecordingDao {
    public final Object database;
    public final Object deleter;
    public final Object flowProvider;
    public final Object pathUpdater;
    public final Object sizeUpdater;

    public RecordingDao(M1.v database) {
        this.database = database;
        // Each update task takes its statement from one of these fields, so swapping the
        // assignments changes which statement a task runs.
        this.sizeUpdater = new DatabaseStatementFactory(database, 9);
        this.pathUpdater = new DatabaseStatementFactory(database, 10);
        this.deleter = new DatabaseStatementFactory(database, 11);
        this.flowProvider = new g2.e_2(new InsertionAdapter(database, 12, false), new UpdateAdapter(database, 3));
    }

    public void addFlowListener(W2.g_2 factory, Class cls) {
        s3.g_2 pair = new s3.g_2(factory, cls);
        ((ArrayList) this.deleter).add(pair);
    }

    public void addEntityListener(Z2.a_2 mapper, Class cls) {
        s3.g_2 pair = new s3.g_2(mapper, cls);
        ((ArrayList) this.sizeUpdater).add(pair);
    }

    public Object getRecordingById(String id, w3.d_2 continuation) {
        M1.B_2 query = M1.B_2.c(1, "SELECT * FROM recordings WHERE id = ? LIMIT 1");
        query.n(1, id);
        // Kind 3 takes the single-row branch of RecordingQueryTask and releases the query after
        // that call.
        return g2.f_2.I((M1.v) this.database, new CancellationSignal(), new RecordingQueryTask(this, query, 3), continuation);
    }

    public RecordingDao(R2.b_2 registry) {
        this.database = t3.l_2.V(registry.a);
        this.sizeUpdater = t3.l_2.V(registry.b);
        this.pathUpdater = t3.l_2.V(registry.c);
        this.deleter = t3.l_2.V(registry.d);
        this.flowProvider = t3.l_2.V(registry.e);
    }

    public Object updateRecording(String status, String id, String path, long fileSize, y3.c_2 continuation) {
        // Here status comes first, but it is the last argument of the task constructor.
        return g2.f_2.J((M1.v) this.database, new UpdateRecordingTask(this, id, path, fileSize, status), continuation);
    }
}
