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
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for reminders (the database role of the merged ReminderDao, whose other constructors
 * are DataStore and protobuf library code). Times are epoch seconds, as in startSec.
 */
public final class RemindersDao {
    public final RoomDatabase database;
    public final WriteQuery deleteByIdStatement;
    public final WriteQuery deleteExpiredStatement;
    public final EntityUpsertionAdapter upsertAdapter;

    public RemindersDao(RoomDatabase database) {
        this.database = database;
        this.deleteByIdStatement = new WriteQuery(database, 13);
        this.deleteExpiredStatement = new WriteQuery(database, 14);
        this.upsertAdapter = new EntityUpsertionAdapter(new InsertionAdapter(database, 14, false), new UpdateAdapter(database, 5));
    }

    /** Every stored reminder, soonest first, re-emitted whenever the table changes. */
    public Flow<List<ReminderEntity>> observeReminders() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders ORDER BY startSec", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"reminders"}, new ReminderQuery(this, query, 1));
    }

    /** Reminders whose programme starts at or after nowSec, soonest first. */
    public Object getUpcomingReminders(long nowSec, Continuation<? super List<ReminderEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE startSec >= ? ORDER BY startSec", 1);
        query.bindLong(1, nowSec);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ReminderQuery(this, query, 2), continuation);
    }

    public Object getReminderById(String id, Continuation<? super ReminderEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ? LIMIT 1", 1);
        query.bindString(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ReminderQuery(this, query, 0), continuation);
    }

    /** Inserts the reminder, or updates the stored one with the same id. */
    public Object insertReminder(ReminderEntity reminder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 12, reminder), continuation);
    }

    /** Deletes the reminder with this id (a shown or cancelled reminder is switched off). */
    public Object toggleReminderTransaction(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new WriteTask(this, 11, id), continuation);
    }

    /** Deletes reminders whose programme started before beforeSec. */
    public Object deleteExpiredReminders(long beforeSec, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteStatementCallable(this, beforeSec, 0), continuation);
    }
}
