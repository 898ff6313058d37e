/*
 * Reads the rows of a prepared Room query from the EpgDao's database into a list, on whichever
 * thread runs call(). The constructor stores only the DAO, the query and the kind. call() opens a
 * cursor with DBUtil.query and maps every row. It then closes the cursor and releases the query in
 * finally, whether or not mapping threw.
 */
package app.channel;

import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Kind 0 maps full ShortEpgEntity rows, and any other kind returns a list of Integer taken from
 * the first column. Both kinds release the query after one run and there is no finalize, so each
 * instance serves a single call.
 */
public final class EpgProgramIdQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final int kind;
    public final EpgDao dao;

    public EpgProgramIdQuery(EpgDao $dao, RoomSQLiteQuery $query, int kind) {
        this.kind = kind;
        this.dao = $dao;
        this.query = $query;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // false tells DBUtil not to copy the cursor, and null passes no cancellation
                // signal, so rows are read straight from the database cursor.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are found by name, so their order in the SELECT does not matter. A
                    // missing column throws before any row is read, and the finally still closes
                    // the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int channelEpgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelEpgId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startEpochSeconds");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endEpochSeconds");
                    int fetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fetchedAt");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    // The list is sized from getCount so it never grows, and a query with no rows
                    // gives an empty list, not null.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        // Only channelEpgId, description and year go through isNull, which turns
                        // SQL NULL into Java null.
                        String channelEpgId = cursor.isNull(channelEpgIdIndex) ? null : cursor.getString(channelEpgIdIndex);
                        String title = cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        long startEpochSeconds = cursor.getLong(startIndex);
                        long endEpochSeconds = cursor.getLong(endIndex);
                        long fetchedAt = cursor.getLong(fetchedAtIndex);
                        String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                        arrayList.add(new ShortEpgEntity(id, profileId, streamId, channelEpgId, title, description, startEpochSeconds, endEpochSeconds, fetchedAt, year));
                    }
                } finally {
                    cursor.close();
                    // After release Room may recycle the query, so this instance must not be
                    // called again.
                    query.release();
                }
                break;
            }
            default: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only the first selected column is read, as an int, so the query must put
                        // the integer value first. Rows 7 and 12 give [7, 12].
                        arrayList.add(Integer.valueOf(cursor.getInt(0)));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                break;
            }
        }
        return arrayList;
    }
}
