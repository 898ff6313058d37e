/*
 * Runs a prepared Room query for RemindersDao and maps its rows to ReminderEntity by column name.
 * Kind 0 returns the first row or null, while kind 1 and any other kind return every row as a
 * list. Kind 1 closes only the cursor: it keeps the query for repeated call() runs and releases it
 * in finalize. Kind 0 and the others release the query in call() after one run.
 */
package app.channel;

import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ReminderQuery implements Callable {
    public final RoomSQLiteQuery query;
    /**
     * kind decides both the shape of the result and whether call() may be repeated on this
     * instance.
     */
    public final int kind;
    public final RemindersDao dao;

    public ReminderQuery(RemindersDao $dao, RoomSQLiteQuery $query, int kind) {
        this.kind = kind;
        this.dao = $dao;
        this.query = $query;
    }

    @Override
    public final Object call() {
        Object arrayList;
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                ReminderEntity reminder;
                try {
                    // A missing column throws before any row is read, and the finally still closes
                    // the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // reminder stays null for an empty result, so the caller gets null rather than
                    // an exception.
                    reminder = null;
                    // Only the first row is mapped. If two reminders match, the second is dropped.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        // logoUrl is the only column passed through isNull, so SQL NULL becomes
                        // Java null there.
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long startSec = cursor.getLong(startSecIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        reminder = new ReminderEntity(id, profileId, streamId, channelName, logoUrl, title, startSec, createdAt);
                    }
                } finally {
                    cursor.close();
                    // The query is released even on error, so a kind 0 instance is done after one
                    // call.
                    query.release();
                }
                arrayList = reminder;
                break;
            }
            case 1: {
                // Kind 1 closes only the cursor. The query stays bound for the next call() on this
                // instance.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is presized from getCount, and no rows yields an empty list, not
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long startSec = cursor.getLong(startSecIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        list.add(new ReminderEntity(id, profileId, streamId, channelName, logoUrl, title, startSec, createdAt));
                    }
                } finally {
                    cursor.close();
                }
                arrayList = list;
                break;
            }
            // Uses the same mapping as kind 1, but the query is released, so this instance runs
            // once.
            default: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long startSec = cursor.getLong(startSecIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        list.add(new ReminderEntity(id, profileId, streamId, channelName, logoUrl, title, startSec, createdAt));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                arrayList = list;
                break;
            }
        }
        // The result is a ReminderEntity or null for kind 0 and a List otherwise, so callers cast
        // according to kind.
        return arrayList;
    }

    // Kind 1 is re-run by an observer, so its query is released only when this object is collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // Returns the query kept by kind 1 once the object is unreachable, at a time
                // chosen by the finalizer thread.
                this.query.release();
                break;
            default:
                // Kind 0 and the default kind already released their query in call(), so it is
                // never released twice.
                super.finalize();
                break;
        }
    }
}
