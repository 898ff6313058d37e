/*
 * Runs a prepared recordings query on the DAO's database and maps cursor rows into RecordingEntity
 * objects. kind chooses both the result shape and when the statement is released. Kinds 0, 1 and 2
 * return a list of every row in cursor order, and any other kind returns the first row or null.
 * Room's coroutine helpers invoke call(): once for a suspending read, or again after each table
 * change when the task backs a Flow.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordingQueryTask implements Callable {
    // Kinds 0 and 1 release the statement in finalize(), kinds 2 and 3 right after the query.
    public final int kind;
    /**
     * dao is read only for its database field, which must hold a RoomDatabase or call() throws
     * ClassCastException.
     */
    public final RecordingDao dao;
    /**
     * statement carries the SQL and its bound arguments, and this task returns it to Room's pool,
     * either in finalize() or in call() depending on kind.
     */
    public final RoomSQLiteQuery statement;

    public RecordingQueryTask(RecordingDao recordingDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = recordingDao;
        this.statement = query;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        RecordingEntity recordingEntity;
        switch (this.kind) {
            case 0: {
                RoomDatabase database = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery query = this.statement;
                // Passing false asks Room not to copy the cursor first, and null supplies no
                // cancellation signal for this read.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once per call, so the SELECT's column
                    // order does not matter. A missing column throws IllegalArgumentException
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int endSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endSec");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // getCount() sizes the list up front; a query matching no rows gives an empty
                    // list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only logoUrl and filePath are checked with isNull. A null coming back
                        // from getString on any of the other text columns would fail
                        // RecordingEntity's not-null checks and abort the whole read.
                        RecordingEntity recording = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                        list.add(recording);
                    }
                    return list;
                } finally {
                    // The finally closes the cursor even if mapping throws, but leaves the
                    // statement open, so the same query can run again on the next Flow emission.
                    cursor.close();
                }
            }
            // Same mapping as kind 0 and the same release in finalize(). Any change to the row
            // mapping has to be repeated in all four branches.
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int endSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endSec");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecordingEntity recording = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                        list.add(recording);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 2 maps every row like kind 0 but is single-use: its finally releases the query
            // right after closing the cursor, so the task must be called only once.
            case 2: {
                RoomDatabase database = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int endSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endSec");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecordingEntity recording = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                        list.add(recording);
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Any kind other than 0, 1 and 2 lands here; getRecordingById passes 3.
            default: {
                RoomDatabase database = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int startSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startSec");
                    int endSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endSec");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int sizeBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // moveToFirst() looks only at the first row and returns false on an empty
                    // cursor. For example, an id with no stored row yields null rather than an
                    // exception, and callers must handle that null.
                    if (cursor.moveToFirst()) {
                        recordingEntity = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                    } else {
                        recordingEntity = null;
                    }
                    return recordingEntity;
                } finally {
                    cursor.close();
                    // As in kind 2, the query goes back to the pool after this single run, so a
                    // second call() on the same task is not supported.
                    query.release();
                }
            }
        }
    }
}
