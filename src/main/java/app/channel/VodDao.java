package app.channel;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tvguide.ui.InsertionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for vod_items (movies when isSeries is false, series when true). StreamQuery maps
 * its rows; WriteCallable's VodDao form runs updateStatement (favourite flag of one item),
 * WriteTask's default kind inserts lists through insertAdapter.
 */
public final class VodDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final WriteQuery updateStatement;
    public final WriteQuery deleteStatement;

    public VodDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 16);
        this.updateStatement = new WriteQuery(database, 17);
        this.deleteStatement = new WriteQuery(database, 18);
    }

    /** Number of the profile's movies (isSeries false) or series (true), re-emitted on change. */
    public Flow<Integer> observeCount(String profileId, boolean isSeries) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vod_items WHERE profileId = ? AND isSeries = ?", 2);
        query.bindString(1, profileId);
        query.bindLong(2, isSeries ? 1L : 0L);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"vod_items"}, new StreamQuery(this, query, 1));
    }

    /** Inserts the rows, replacing any with the same rowId, in one transaction. */
    public Object insertAll(List<VodEntity> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 14, items), continuation);
    }
}
