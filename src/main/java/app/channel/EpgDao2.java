package app.channel;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import app.tvguide.ui.InsertionAdapter;
import app.brisatro.mobile.data.local.XtreamDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the epg and epg_stage tables. Each query acquires a fresh statement and hands it to an
 * EpgQueryCallable whose kind selects the row mapping.
 */
public final class EpgDao2 {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final InsertionAdapter replaceAdapter;
    /** WriteQuery 1: empties epg_stage (ChannelCleanupTask kind 0). */
    public final WriteQuery clearStageStatement;
    /** WriteQuery 2: copies epg_stage into epg (ChannelCleanupTask's other kind, executeInsert). */
    public final WriteQuery mergeStageStatement;
    /** WriteQuery 3: drops programmes outside [start, end] (ChannelTimestampUpdate). */
    public final WriteQuery trimWindowStatement;
    /** WriteQuery 4: empties epg. */
    public final WriteQuery clearAllStatement;
    /** WriteQuery 5: drops programmes whose channelEpgId starts with a profile prefix (WriteTask kind 3). */
    public final WriteQuery cleanupStatement;

    public EpgDao2(XtreamDatabase xtreamDatabase) {
        this.database = xtreamDatabase;
        this.replaceAdapter = new InsertionAdapter(xtreamDatabase, 9);
        this.insertAdapter = new InsertionAdapter(xtreamDatabase, 10, false);
        this.clearStageStatement = new WriteQuery(xtreamDatabase, 1);
        this.mergeStageStatement = new WriteQuery(xtreamDatabase, 2);
        this.trimWindowStatement = new WriteQuery(xtreamDatabase, 3);
        this.clearAllStatement = new WriteQuery(xtreamDatabase, 4);
        this.cleanupStatement = new WriteQuery(xtreamDatabase, 5);
    }

    /**
     * Returns up to 8 programs for one channel that have not ended before epochSeconds, earliest
     * start first. A program still airing at that moment is included. Bind indices are 1-based.
     */
    public final Object getUpcomingPrograms(String channelEpgId, long epochSeconds, Continuation<? super List<EpgEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE channelEpgId = ? AND endEpochSeconds >= ? ORDER BY startEpochSeconds LIMIT 8", 2);
        query.bindString(1, channelEpgId);
        query.bindLong(2, epochSeconds);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EpgQueryCallable(this, query, 1), continuation);
    }

    public final Flow observeNowPrograms(String profileId, long epochSeconds) {
        // epochSeconds is bound twice because the window startEpochSeconds <= t < endEpochSeconds
        // uses two placeholders. A program ending exactly at t is excluded. Only channels of the
        // given profile that have a non-null epgChannelId count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT channelEpgId, title, startEpochSeconds, endEpochSeconds FROM epg\n        WHERE channelEpgId IN (\n            SELECT DISTINCT epgChannelId FROM channels WHERE profileId = ? AND epgChannelId IS NOT NULL\n        )\n        AND startEpochSeconds <= ? AND endEpochSeconds > ?\n    ", 3);
        query.bindString(1, profileId);
        query.bindLong(2, epochSeconds);
        query.bindLong(3, epochSeconds);
        // The query reads both epg and channels, so both table names are passed to the flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"epg", "channels"}, new EpgQueryCallable(this, query, 6));
    }
}
