/*
 * Runs a prepared Room query on the holder's database and turns the cursor into an ArrayList, with
 * the row shape chosen by kind. Kind 0 and every kind other than 1 build RecentEntity rows whose
 * columns are found by name, while kind 1 builds RecentLiveNow rows read by column position.
 * DaoHolder's recently viewed read uses kind 2. Every branch closes the cursor in finally.
 * Non-zero kinds release the query in call, and kind 0 releases it only in finalize.
 */
package app.channel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

public final class QueryCallable implements Callable {

    /**
     * Picks both the row mapping and who releases the query: call for any non-zero kind, finalize
     * for 0.
     */
    public final int kind;
    public final DaoHolder database;
    public final RoomSQLiteQuery query;

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                ArrayList arrayList;
                try {
                    // Column positions are looked up by name once before the loop, and a missing
                    // column throws IllegalArgumentException here instead of misreading data.
                    int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "viewedAt");
                    int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
                    // getCount only sizes the list up front; an empty cursor gives an empty list,
                    // never null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        String string = cursor.getString(cursorIndexOrThrow);
                        int i2 = cursor.getInt(cursorIndexOrThrow2);
                        String string2 = cursor.getString(cursorIndexOrThrow3);
                        if (!cursor.isNull(cursorIndexOrThrow4)) {
                            str = cursor.getString(cursorIndexOrThrow4);
                        }
                        // isLive and isSeries are stored as integers, so any non-zero value maps
                        // to true.
                        arrayList.add(new RecentEntity(string, i2, string2, str, cursor.getInt(cursorIndexOrThrow5) != 0, cursor.getLong(cursorIndexOrThrow6), cursor.getInt(cursorIndexOrThrow7) != 0));
                    }
                } finally {
                    cursor.close();
                }
                // This branch leaves the query unreleased, and finalize releases it for kind 0.
                return arrayList;
            }
            case 1: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by fixed position 0 to 6, so the query's SELECT must
                        // list them in exactly this order.
                        int id = cursor.getInt(0);
                        String string = cursor.getString(1);
                        String str = cursor.isNull(2) ? null : cursor.getString(2);
                        // Positions 2, 3 and 4 may be NULL, and they are kept as null rather than
                        // 0.
                        Long first = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                        Long second = null;
                        if (!cursor.isNull(4)) {
                            second = cursor.getLong(4);
                        }
                        boolean z1 = cursor.getInt(5) != 0;
                        boolean z2 = cursor.getInt(6) != 0;
                        arrayList.add(new RecentLiveNow(id, string, str, first, second, z1, z2));
                    }
                } finally {
                    cursor.close();
                    // Releasing inside finally returns the query to Room's pool even when reading
                    // a row throws.
                    query.release();
                }
                return arrayList;
            }
            default: {
                // Same mapping as kind 0, but this branch releases the query itself.
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                ArrayList arrayList;
                try {
                    int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "viewedAt");
                    int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        String string = cursor.getString(cursorIndexOrThrow);
                        int i2 = cursor.getInt(cursorIndexOrThrow2);
                        String string2 = cursor.getString(cursorIndexOrThrow3);
                        if (!cursor.isNull(cursorIndexOrThrow4)) {
                            str = cursor.getString(cursorIndexOrThrow4);
                        }
                        arrayList.add(new RecentEntity(string, i2, string2, str, cursor.getInt(cursorIndexOrThrow5) != 0, cursor.getLong(cursorIndexOrThrow6), cursor.getInt(cursorIndexOrThrow7) != 0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return arrayList;
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 releases here, because every other kind already released the query in call.
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * The query arrives already bound; DaoHolder binds the profile id before passing kind 2.
     */
    public QueryCallable(DaoHolder daoHolder, RoomSQLiteQuery sqlQuery, int i2) {
        this.kind = i2;
        this.database = daoHolder;
        this.query = sqlQuery;
    }
}
