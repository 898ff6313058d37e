/*
 * Runs a prepared Room query for RecordingRuleDao and maps its cursor according to kind. Kinds 0
 * and 1 build a list of RecordingRuleEntity, kind 2 builds at most one, and any other kind builds
 * a list of EpgEntity. Each branch opens the cursor with DBUtil.query, looks columns up by name,
 * reads rows and closes the cursor in finally. Kind 0 leaves the query bound so call() can run it
 * again, and frees it in finalize. Every other kind releases the query inside call(), so those
 * instances serve one call.
 */
package app.channel;

import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.util.CursorUtil;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RecordingRuleQuery implements Callable {
    public final RoomSQLiteQuery query;
    /**
     * kind fixes both the shape of the result and where query gets released, so it must match how
     * the caller uses the instance.
     */
    public final int kind;
    public final RecordingRuleDao owner;

    public RecordingRuleQuery(RecordingRuleDao $owner, RoomSQLiteQuery $query, int kind) {
        this.kind = kind;
        this.owner = $owner;
        this.query = $query;
    }

    @Override
    public final Object call() {
        Object arrayList;
        switch (this.kind) {
            case 0: {
                // Kind 0 closes only the cursor. The query stays held so a later call() on this
                // same instance can read it again.
                Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
                ArrayList list;
                try {
                    // A name missing from the result set throws here, and finally still closes the
                    // cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is presized from getCount, and an empty result gives an empty list
                    // rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        // epgChannelId and logoUrl are the only columns checked with isNull, which
                        // turns SQL NULL into Java null for the nullable fields.
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        list.add(new RecordingRuleEntity(id, profileId, streamId, epgChannelId, channelName, logoUrl, title, createdAt));
                    }
                } finally {
                    cursor.close();
                }
                arrayList = list;
                break;
            }
            // Uses the same mapping as kind 0, but the query is released after one run.
            case 1: {
                RoomDatabase database = this.owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        list.add(new RecordingRuleEntity(id, profileId, streamId, epgChannelId, channelName, logoUrl, title, createdAt));
                    }
                } finally {
                    cursor.close();
                    // The query is released in finally, so it is returned even if a column lookup
                    // or row read throws.
                    query.release();
                }
                arrayList = list;
                break;
            }
            case 2: {
                RoomDatabase database = this.owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                RecordingRuleEntity rule;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
                    int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
                    int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // rule stays null when the cursor is empty, so the caller receives null
                    // instead of an exception.
                    rule = null;
                    // moveToFirst reads only the first row. With three matching rows, the second
                    // and third are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        int streamId = cursor.getInt(streamIdIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        String logoUrl = cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex);
                        String title = cursor.getString(titleIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        rule = new RecordingRuleEntity(id, profileId, streamId, epgChannelId, channelName, logoUrl, title, createdAt);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                arrayList = rule;
                break;
            }
            // Any kind above 2 or below 0 maps EpgEntity rows from seven columns instead of rule
            // columns.
            default: {
                RoomDatabase database = this.owner.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelEpgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelEpgId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startEpochSeconds");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endEpochSeconds");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        // Unlike description and year, channelEpgId is read here without an isNull
                        // check.
                        String channelEpgId = cursor.getString(channelEpgIdIndex);
                        String title = cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        long startEpochSeconds = cursor.getLong(startIndex);
                        long endEpochSeconds = cursor.getLong(endIndex);
                        String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                        list.add(new EpgEntity(id, channelEpgId, title, description, startEpochSeconds, endEpochSeconds, year));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                arrayList = list;
                break;
            }
        }
        // The result is a List for kinds 0, 1 and default, but a single entity or null for kind 2,
        // so callers cast according to kind.
        return arrayList;
    }

    // Kind 0 is re-run by an observer, so its query is released only when this object is collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Releases the query kept by kind 0 once the object is no longer reachable. The
                // finalizer thread decides when, so the query may stay unreturned for a while.
                this.query.release();
                break;
            default:
                // Other kinds already released their query in call(), which is why it is not
                // released again here.
                super.finalize();
                break;
        }
    }
}
