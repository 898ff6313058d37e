/*
 * Runs one prepared Room query and turns its cursor into a result whose shape is picked by an
 * integer kind: lists of Integer, EpgEntity, NowAiring, StreamNow or ProgramHit, a single Boolean,
 * or a single nullable String. EpgDao2 builds it with a bound statement and hands it to
 * CoroutinesRoom, which invokes call(). Statement ownership splits by kind: kinds 1 to 5 and the
 * default release the statement in call()'s finally block, so such a callable serves one run.
 * Kinds 0, 6, 7 and 8 keep it open across runs and release it only in finalize().
 */
package app.channel;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements the raw Callable so that one call() can return a different result type for each kind.
 */
public final class EpgQueryCallable implements Callable {
    // Selects which query mapping call() runs and whether finalize() releases the statement.
    public final int kind;
    /**
     * Bound statement held by this callable until it is released, either after one run or in
     * finalize, depending on kind.
     */
    public final RoomSQLiteQuery statement;
    public final EpgDao2 dao;

    public EpgQueryCallable(EpgDao2 dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch closes its cursor in finally, so the cursor is closed even when mapping a
        // row throws.
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                // Passing false asks DBUtil not to copy the cursor, and null supplies no
                // cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Pre-sizes the list to the row count; an empty result returns an empty list,
                    // not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Used by EpgDao2.getUpcomingPrograms with SELECT * from epg, so columns are located
            // by name rather than by position.
            case 1: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if a named column is absent, before any
                    // row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelEpgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelEpgId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startEpochSeconds");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endEpochSeconds");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, channelEpgId and title are read without a null check; a NULL in any
                        // of them reaches the EpgEntity constructor, which rejects it and aborts
                        // the whole list.
                        String id = cursor.getString(idIndex);
                        String channelEpgId = cursor.getString(channelEpgIdIndex);
                        String title = cursor.getString(titleIndex);
                        String description;
                        // description and year are nullable, so isNull is tested first and SQL
                        // NULL is mapped to null explicitly.
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionIndex);
                        }
                        long start = cursor.getLong(startIndex);
                        long end = cursor.getLong(endIndex);
                        String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                        list.add(new EpgEntity(id, channelEpgId, title, description, start, end, year));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Releasing the statement here returns it to Room, so this callable cannot run
                    // again; getUpcomingPrograms passes it to CoroutinesRoom.execute for a single
                    // run.
                    query.release();
                }
            }
            // Kinds 2, 3 and 4 map columns by position and rely on the query selecting id,
            // channelEpgId, title, description, start, end and year in exactly that order; a
            // reordered projection would put values into the wrong fields.
            case 2: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String channelEpgId = cursor.getString(1);
                        String title = cursor.getString(2);
                        String description;
                        if (cursor.isNull(3)) {
                            description = null;
                        } else {
                            description = cursor.getString(3);
                        }
                        list.add(new EpgEntity(id, channelEpgId, title, description, cursor.getLong(4), cursor.getLong(5), cursor.isNull(6) ? null : cursor.getString(6)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same positional mapping and release as kind 2.
            case 3: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String channelEpgId = cursor.getString(1);
                        String title = cursor.getString(2);
                        String description;
                        if (cursor.isNull(3)) {
                            description = null;
                        } else {
                            description = cursor.getString(3);
                        }
                        list.add(new EpgEntity(id, channelEpgId, title, description, cursor.getLong(4), cursor.getLong(5), cursor.isNull(6) ? null : cursor.getString(6)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same positional mapping and release as kind 2.
            case 4: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String channelEpgId = cursor.getString(1);
                        String title = cursor.getString(2);
                        String description;
                        if (cursor.isNull(3)) {
                            description = null;
                        } else {
                            description = cursor.getString(3);
                        }
                        list.add(new EpgEntity(id, channelEpgId, title, description, cursor.getLong(4), cursor.getLong(5), cursor.isNull(6) ? null : cursor.getString(6)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reads the first column of the first row as a flag: any non-zero integer gives true,
            // and an empty result gives false rather than null.
            case 5: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        boolean value;
                        if (cursor.getInt(0) != 0) {
                            value = true;
                        } else {
                            value = false;
                        }
                        return Boolean.valueOf(value);
                    }
                    return Boolean.FALSE;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Built by EpgDao2.observeNowPrograms, whose query selects channelEpgId, title,
            // startEpochSeconds and endEpochSeconds in the order read below. It runs under
            // CoroutinesRoom.createFlow, which reruns call() whenever epg or channels change, so
            // the statement must stay open here and is released in finalize.
            case 6: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new NowAiring(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Maps each row to a StreamNow from an int in column 0 and a string in column 1; like
            // kind 6, it leaves the statement open for repeated runs.
            case 7: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new StreamNow(cursor.getInt(0), cursor.getString(1)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Pairs a full channel row with one programme: the channel columns build a
            // ChannelEntity and the program-prefixed columns fill the rest of ProgramHit. All
            // columns are found by name, so the order of the projection does not matter.
            case 8: {
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
                    int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
                    int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
                    int programIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programId");
                    int programTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programTitle");
                    int programStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programStart");
                    int programEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programEnd");
                    int programYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programYear");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike programYear, these programme fields are read without null checks.
                        String programId = cursor.getString(programIdIndex);
                        String programTitle = cursor.getString(programTitleIndex);
                        long programStart = cursor.getLong(programStartIndex);
                        long programEnd = cursor.getLong(programEndIndex);
                        String programYear;
                        if (cursor.isNull(programYearIndex)) {
                            programYear = null;
                        } else {
                            programYear = cursor.getString(programYearIndex);
                        }
                        int streamId = cursor.getInt(streamIdIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        String name = cursor.getString(nameIndex);
                        int number = cursor.getInt(numberIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        boolean favorite;
                        // Booleans are stored as integers, and any non-zero value counts as true,
                        // so both 1 and 2 become true.
                        if (cursor.getInt(favoriteIndex) != 0) {
                            favorite = true;
                        } else {
                            favorite = false;
                        }
                        boolean locked;
                        if (cursor.getInt(lockedIndex) != 0) {
                            locked = true;
                        } else {
                            locked = false;
                        }
                        boolean hidden;
                        if (cursor.getInt(hiddenIndex) != 0) {
                            hidden = true;
                        } else {
                            hidden = false;
                        }
                        String streamCmd = null;
                        if (!cursor.isNull(streamCmdIndex)) {
                            streamCmd = cursor.getString(streamCmdIndex);
                        }
                        // archiveDays is read as a plain int and adult as a non-zero test; neither
                        // is checked for NULL.
                        list.add(new ProgramHit(new ChannelEntity(streamId, profileId, name, number, logoUrl, categoryId, epgChannelId, favorite, locked, hidden, streamCmd, cursor.getInt(archiveDaysIndex), cursor.getInt(adultIndex) != 0), programId, programTitle, programStart, programEnd, programYear));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Any other kind returns the first column of the first row as a String, or null when
            // there are no rows or that value is NULL.
            default: {
                RoomDatabase database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getString(0);
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Releases the statement only for the kinds whose call() leaves it open, so it is freed
        // once the callable is garbage collected; the other kinds have already released it in
        // call() and defer to Object.finalize. A new kind must release in exactly one of these two
        // places, or its statement is released twice or never.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 6:
                this.statement.release();
                return;
            case 7:
                this.statement.release();
                return;
            case 8:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
