package app.channel;

import android.database.Cursor;
import android.support.v4.media.session.b_2;

import androidx.work.E_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one recordings query. Kinds 0 to 2 map every row to a RecordingEntity list; any other kind
 * returns only the first row, or null.
 */
public final class RecordingQueryTask implements Callable {
    // Kinds 0 and 1 release the statement in finalize(), kinds 2 and 3 right after the query.
    public final int kind;
    public final RecordingDao dao;
    public final M1.B_2 statement;

    public RecordingQueryTask(RecordingDao recordingDao, M1.B_2 query, int kind) {
        this.kind = kind;
        this.dao = recordingDao;
        this.statement = query;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.d();
                return;
            case 1:
                this.statement.d();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        RecordingEntity recordingEntity;
        // All branches resolve the same thirteen columns. They differ only in result shape and in
        // whether the statement is released here or in finalize().
        switch (this.kind) {
            case 0: {
                M1.v database = (M1.v) this.dao.database;
                M1.B_2 query = this.statement;
                Cursor cursor = E_2.H(database, query);
                try {
                    // Indexes are resolved by column name once per query, not per row, so the
                    // order of the select list does not matter.
                    int idIndex = b_2.A(cursor, "id");
                    int profileIdIndex = b_2.A(cursor, "profileId");
                    int streamIdIndex = b_2.A(cursor, "streamId");
                    int channelNameIndex = b_2.A(cursor, "channelName");
                    int logoUrlIndex = b_2.A(cursor, "logoUrl");
                    int titleIndex = b_2.A(cursor, "title");
                    int startSecIndex = b_2.A(cursor, "startSec");
                    int endSecIndex = b_2.A(cursor, "endSec");
                    int streamUrlIndex = b_2.A(cursor, "streamUrl");
                    int statusIndex = b_2.A(cursor, "status");
                    int filePathIndex = b_2.A(cursor, "filePath");
                    int sizeBytesIndex = b_2.A(cursor, "sizeBytes");
                    int createdAtIndex = b_2.A(cursor, "createdAt");
                    // The list is presized from getCount(). An empty result gives an empty list,
                    // never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only logoUrl and filePath map SQL NULL to null. The argument order must
                        // match the RecordingEntity constructor exactly, since several
                        // neighbouring parameters share a type.
                        RecordingEntity recording = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                        list.add(recording);
                    }
                    return list;
                } finally {
                    // The cursor is closed on both normal return and an exception during mapping.
                    // For this kind the statement stays open until finalize().
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = E_2.H((M1.v) this.dao.database, this.statement);
                try {
                    int idIndex = b_2.A(cursor, "id");
                    int profileIdIndex = b_2.A(cursor, "profileId");
                    int streamIdIndex = b_2.A(cursor, "streamId");
                    int channelNameIndex = b_2.A(cursor, "channelName");
                    int logoUrlIndex = b_2.A(cursor, "logoUrl");
                    int titleIndex = b_2.A(cursor, "title");
                    int startSecIndex = b_2.A(cursor, "startSec");
                    int endSecIndex = b_2.A(cursor, "endSec");
                    int streamUrlIndex = b_2.A(cursor, "streamUrl");
                    int statusIndex = b_2.A(cursor, "status");
                    int filePathIndex = b_2.A(cursor, "filePath");
                    int sizeBytesIndex = b_2.A(cursor, "sizeBytes");
                    int createdAtIndex = b_2.A(cursor, "createdAt");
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
            case 2: {
                M1.v database = (M1.v) this.dao.database;
                M1.B_2 query = this.statement;
                Cursor cursor = E_2.H(database, query);
                try {
                    int idIndex = b_2.A(cursor, "id");
                    int profileIdIndex = b_2.A(cursor, "profileId");
                    int streamIdIndex = b_2.A(cursor, "streamId");
                    int channelNameIndex = b_2.A(cursor, "channelName");
                    int logoUrlIndex = b_2.A(cursor, "logoUrl");
                    int titleIndex = b_2.A(cursor, "title");
                    int startSecIndex = b_2.A(cursor, "startSec");
                    int endSecIndex = b_2.A(cursor, "endSec");
                    int streamUrlIndex = b_2.A(cursor, "streamUrl");
                    int statusIndex = b_2.A(cursor, "status");
                    int filePathIndex = b_2.A(cursor, "filePath");
                    int sizeBytesIndex = b_2.A(cursor, "sizeBytes");
                    int createdAtIndex = b_2.A(cursor, "createdAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RecordingEntity recording = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                        list.add(recording);
                    }
                    return list;
                } finally {
                    cursor.close();
                    // The statement is released together with the cursor, so this task is meant
                    // for a single call().
                    query.d();
                }
            }
            default: {
                M1.v database = (M1.v) this.dao.database;
                M1.B_2 query = this.statement;
                Cursor cursor = E_2.H(database, query);
                try {
                    int idIndex = b_2.A(cursor, "id");
                    int profileIdIndex = b_2.A(cursor, "profileId");
                    int streamIdIndex = b_2.A(cursor, "streamId");
                    int channelNameIndex = b_2.A(cursor, "channelName");
                    int logoUrlIndex = b_2.A(cursor, "logoUrl");
                    int titleIndex = b_2.A(cursor, "title");
                    int startSecIndex = b_2.A(cursor, "startSec");
                    int endSecIndex = b_2.A(cursor, "endSec");
                    int streamUrlIndex = b_2.A(cursor, "streamUrl");
                    int statusIndex = b_2.A(cursor, "status");
                    int filePathIndex = b_2.A(cursor, "filePath");
                    int sizeBytesIndex = b_2.A(cursor, "sizeBytes");
                    int createdAtIndex = b_2.A(cursor, "createdAt");
                    // Reads at most one row. An empty result yields null and any further rows are
                    // ignored; getRecordingById pairs this kind with LIMIT 1.
                    if (cursor.moveToFirst()) {
                        recordingEntity = new RecordingEntity(cursor.getString(idIndex), cursor.getString(profileIdIndex), cursor.getInt(streamIdIndex), cursor.getString(channelNameIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.getString(titleIndex), cursor.getLong(startSecIndex), cursor.getLong(endSecIndex), cursor.getString(streamUrlIndex), cursor.getString(statusIndex), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.getLong(sizeBytesIndex), cursor.getLong(createdAtIndex));
                    } else {
                        recordingEntity = null;
                    }
                    return recordingEntity;
                } finally {
                    cursor.close();
                    // As in kind 2, the statement is released even if mapping the row throws.
                    query.d();
                }
            }
        }
    }
}
