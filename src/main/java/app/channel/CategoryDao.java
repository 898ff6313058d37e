/*
 * Holds the categories table's shared write statements and upsert adapter, all built once per
 * database, and answers two per-profile id lookups. Each lookup binds the profile id as its single
 * argument and runs off a transaction through CoroutinesRoom, so the caller suspends until the id
 * list is ready.
 */
package app.channel;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.ParamStatementUpdater;
import app.tvguide.ui.UpdateAdapter;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data access for categories (the database role that stood in BidiLineCache). The statements feed
 * FavoriteUpdateTask (delete a profile's categories of one kind) and FlagUpdateTask (kind 1 locked,
 * kind 0 hidden); WriteTask kind 0 upserts lists through upsertAdapter.
 */
public final class CategoryDao {
    public final RoomDatabase database;
    public final ParamStatementUpdater deleteByKindStatement;
    public final ParamStatementUpdater lockedStatement;
    public final ParamStatementUpdater hiddenStatement;
    /**
     * Room's upsertion adapter first tries the insert and, when the key already exists, runs the
     * update instead, so saving a category list never fails on rows already stored.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.deleteByKindStatement = new ParamStatementUpdater(database, 24);
        this.lockedStatement = new ParamStatementUpdater(database, 25);
        this.hiddenStatement = new ParamStatementUpdater(database, 26);
        this.upsertAdapter = new EntityUpsertionAdapter(new InsertionAdapter(database, 7, false), new UpdateAdapter(database, 1));
    }

    /**
     * The profile id is bound to the only placeholder. The CancellationSignal lets a cancelled
     * coroutine stop the running query. An empty list means the profile has no hidden category.
     */
    public Object getHiddenCategoryIds(String str, Continuation<? super List<String>> continuation) {
        String sql = "SELECT id FROM categories WHERE profileId = ? AND hidden = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        RowQueryTask task = new RowQueryTask(this, acquire, 2);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }

    /**
     * Same steps as getHiddenCategoryIds, but it filters on locked and gives RowQueryTask kind 4
     * instead of 2.
     */
    public Object getLockedCategoryIds(String str, Continuation<? super List<String>> continuation) {
        String sql = "SELECT id FROM categories WHERE profileId = ? AND locked = 1";
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, 1);
        acquire.bindString(1, str);
        CancellationSignal cs = new CancellationSignal();
        RowQueryTask task = new RowQueryTask(this, acquire, 4);
        return CoroutinesRoom.execute(this.database, false, cs, task, continuation);
    }
}
