/*
 * Holds the Room database and its prepared write statements for recently viewed items, and exposes
 * suspend methods that hand a Callable to CoroutinesRoom.execute. Each callable gets this holder
 * and takes the database and the shared statement it needs from these fields.
 */
package app.channel;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;
import app.brisatro.mobile.data.local.XtreamDatabase;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.os.CancellationSignal;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class DaoHolder {

    public final RoomDatabase database;
    public final WriteQuery insertStatements;
    public final WriteQuery updateStatements;
    /**
     * Statement 8; DeleteCallable kind 0 binds the profile id twice and the keep count into it.
     */
    public final WriteQuery deleteStatements;
    public final EntityUpsertionAdapter compositeQuery;

    public DaoHolder(XtreamDatabase xtreamDatabase) {
        this.database = xtreamDatabase;
        this.insertStatements = new WriteQuery(xtreamDatabase, 6);
        this.updateStatements = new WriteQuery(xtreamDatabase, 7);
        this.deleteStatements = new WriteQuery(xtreamDatabase, 8);
        this.compositeQuery = new EntityUpsertionAdapter(new InsertionAdapter(xtreamDatabase, 11, false), new UpdateAdapter(xtreamDatabase, 2));
    }

    /** The profile's recently viewed items, newest first. */
    public Object getRecentlyViewedList(String profileId, Continuation<? super List<RecentEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recently_viewed WHERE profileId = ? ORDER BY viewedAt DESC", 1);
        query.bindString(1, profileId);
        // Runs outside a transaction; QueryCallable kind 2 maps rows by column name into
        // RecentEntity and releases the query after the cursor closes.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, query, 2), continuation);
    }

    /**
     * Keeps the profile's 20 newest views and deletes the older ones (moved here from the merged
     * CoroutineHelpers, where it stood as executeInTransaction).
     */
    public Object trimRecentlyViewed(String profileId, Continuation<? super kotlin.Unit> continuation) {
        // DeleteCallable takes (count, kind, owner, profileId), so this passes count 20 and kind
        // 0; true asks Room to run it as a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteCallable(20, 0, this, profileId), continuation);
    }

    // Removes one recently viewed entry (statement 7, WriteCallable kind 0); caller: XtreamRepository.removeRecent.
    public Object deleteRecentlyViewed(String profileId, int streamId, boolean isLive, boolean isSeries, Continuation<? super kotlin.Unit> continuation) {
        // The DaoHolder constructor of WriteCallable reads (profileId, favorite, flag, enabled),
        // so streamId, isLive and isSeries fill those slots and bind at positions 2, 3 and 4.
        return CoroutinesRoom.execute(this.database, true, new WriteCallable(this, profileId, streamId, isLive, isSeries), continuation);
    }
}
