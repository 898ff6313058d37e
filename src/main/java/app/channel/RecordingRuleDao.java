package app.channel;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for recording_rules (series recordings: a title prefix on one guide channel), plus
 * the guide lookup the rules are matched against. XtreamDatabase_Impl once filled these fields into
 * FragmentComponentHelper, a merge of Compose locale and Hilt fragment-builder code, so the role
 * has this class of its own.
 */
public final class RecordingRuleDao {
    public final RoomDatabase database;
    public final WriteQuery deleteStatement;
    public final EntityUpsertionAdapter upsertAdapter;

    public RecordingRuleDao(RoomDatabase database) {
        this.database = database;
        this.deleteStatement = new WriteQuery(database, 12);
        this.upsertAdapter = new EntityUpsertionAdapter(new InsertionAdapter(database, 13, false), new UpdateAdapter(database, 4));
    }

    public Object getAllRecordingRules(Continuation<? super List<RecordingRuleEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recording_rules ORDER BY createdAt", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RecordingRuleQuery(this, query, 1), continuation);
    }

    public Object getRecordingRuleById(String id, Continuation<? super RecordingRuleEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recording_rules WHERE id = ? LIMIT 1", 1);
        query.bindString(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RecordingRuleQuery(this, query, 2), continuation);
    }

    /** Inserts the rule, or updates the stored one with the same id. */
    public Object insertRecordingRule(RecordingRuleEntity rule, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 10, rule), continuation);
    }

    public Object deleteRecordingRule(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 9, id), continuation);
    }

    /**
     * Guide programmes of one channel that have not ended by nowSec and whose title matches the
     * LIKE pattern (the caller passes a prefix followed by '%'), earliest first.
     */
    public Object getUpcomingEpgMatching(String channelEpgId, long nowSec, String titlePattern, Continuation<? super List<EpgEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM epg WHERE channelEpgId = ? AND endEpochSeconds > ? AND title LIKE ? ORDER BY startEpochSeconds", 3);
        query.bindString(1, channelEpgId);
        query.bindLong(2, nowSec);
        query.bindString(3, titlePattern);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RecordingRuleQuery(this, query, 3), continuation);
    }
}
