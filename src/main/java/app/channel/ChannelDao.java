/*
 * Each read builds a pooled RoomSQLiteQuery, binds its arguments by 1-based index, and hands it
 * with a per-query number to ChannelListQuery. It runs outside a transaction through
 * CoroutinesRoom.execute, which suspends the caller through the continuation, and the
 * CancellationSignal lets a cancelled coroutine cancel the query. Writes use helpers built once in
 * the constructor over the same database, and insertAll runs its WriteTask inside a transaction.
 */
package app.channel;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.ParamStatementUpdater;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for channels (the database role that stood in ChannelController). The three flag
 * statements feed WriteCallable2's modes 0 (favourite), 1 (locked) and 2 (hidden);
 * deleteByProfileStatement deletes a profile's channels (WriteTask kind 1), insertAdapter inserts
 * or replaces lists (WriteTask kind 2).
 */
public final class ChannelDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final ParamStatementUpdater favoriteStatement;
    public final ParamStatementUpdater lockedStatement;
    public final ParamStatementUpdater hiddenStatement;
    public final WriteQuery deleteByProfileStatement;

    /**
     * Every write helper is created here once and bound to the same database, so each DAO holds
     * exactly one of each.
     */
    public ChannelDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(database, 8);
        this.favoriteStatement = new ParamStatementUpdater(database, 27);
        this.lockedStatement = new ParamStatementUpdater(database, 28);
        this.hiddenStatement = new ParamStatementUpdater(database, 29);
        this.deleteByProfileStatement = new WriteQuery(database, 0);
    }

    /**
     * Arguments bind in placeholder order, profileId at index 1 and streamId at 2 as a long, and
     * acquire is sized for those two. LIMIT 1 yields at most one row even if several rows match.
     */
    public Object getChannel(int streamId, String profileId, Continuation<? super ChannelEntity> continuation) {
        String sql = "SELECT * FROM channels WHERE profileId = ? AND streamId = ? LIMIT 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 2);
        acquire.bindString(1, profileId);
        acquire.bindLong(2, streamId);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 5);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }

    /**
     * DISTINCT returns each favourite streamId once even when several of the profile's rows carry
     * it. The hidden and locked queries below have no DISTINCT, so they list a streamId once per
     * matching row.
     */
    public Object getFavoriteStreamIds(String str, Continuation<? super List<Integer>> continuation) {
        String sql = "SELECT DISTINCT streamId FROM channels WHERE favorite = 1 AND profileId = ?";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 15);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }

    public Object getHiddenStreamIds(String str, Continuation<? super List<Integer>> continuation) {
        String sql = "SELECT streamId FROM channels WHERE profileId = ? AND hidden = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 17);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }

    /**
     * Same shape as getHiddenStreamIds, differing only in the filtered column and the number
     * passed to ChannelListQuery.
     */
    public Object getLockedStreamIds(String str, Continuation<? super List<Integer>> continuation) {
        String sql = "SELECT streamId FROM channels WHERE profileId = ? AND locked = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        ChannelListQuery task = new ChannelListQuery(this, acquire, 16);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }

    /** Inserts the rows, replacing any with the same profile and stream id, in one transaction. */
    public Object insertAll(List<ChannelEntity> channels, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 2, channels), continuation);
    }
}
