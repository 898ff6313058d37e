package app.channel;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tvguide.ui.InsertionAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for short_epg, the per-stream programme lists fetched on demand. EpgProgramIdQuery
 * maps its rows, DeleteCallable's other kind runs deleteStatement (one stream of a profile) and
 * DeleteStatementCallable's other kind runs deleteExpiredStatement.
 */
public final class EpgDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final WriteQuery deleteStatement;
    public final WriteQuery deleteExpiredStatement;

    public EpgDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 15);
        this.deleteStatement = new WriteQuery(database, 15);
        this.deleteExpiredStatement = new WriteQuery(database, 16);
    }

    /** The stored programmes of one stream, earliest first. */
    public Object getShortEpg(String profileId, int streamId, Continuation<? super List<ShortEpgEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM short_epg WHERE profileId = ? AND streamId = ? ORDER BY startEpochSeconds", 2);
        query.bindString(1, profileId);
        query.bindLong(2, streamId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EpgProgramIdQuery(this, query, 0), continuation);
    }

    /** Inserts the rows, replacing any with the same profile and id, in one transaction. */
    public Object insertAll(List<ShortEpgEntity> programs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 13, programs), continuation);
    }

    /** Deletes programmes that ended before beforeSec. */
    public Object deleteExpired(long beforeSec, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteStatementCallable(this, beforeSec, 1), continuation);
    }
}
