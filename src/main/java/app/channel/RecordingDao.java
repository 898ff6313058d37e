/*
 * Gives coroutine-based access to the recordings table through Room: a suspending lookup by id, a
 * Flow of scheduled and active rows, and suspending writes that delete, upsert, or set status,
 * path and size. Reads build a RoomSQLiteQuery and hand it to RecordingQueryTask with a kind that
 * picks the result shape and when the query is released. Writes wrap a task object and run through
 * CoroutinesRoom.execute. A second constructor fills the same five fields from a coil
 * ComponentRegistry instead, and only instances built that way work with the two add methods.
 */
package app.channel;

import androidx.room.CoroutinesRoom;
import android.os.CancellationSignal;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import coil.ComponentRegistry;
import coil.fetch.Fetcher;
import coil.map.Mapper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;

public final class RecordingDao {
    /**
     * The fields are typed Object because what they hold depends on the constructor: Room helpers
     * from the first, mutable lists of registry components from the second. Every use casts to the
     * type that the chosen constructor stored.
     */
    public final Object database;
    public final Object deleter;
    public final Object flowProvider;
    public final Object pathUpdater;
    public final Object sizeUpdater;

    /**
     * Builds the helpers the database methods rely on: UpdateRecordingTask acquires its statement
     * from sizeUpdater, and UpdateRecordingSizeTask acquires its statement from pathUpdater.
     */
    public RecordingDao(RoomDatabase database) {
        this.database = database;
        this.sizeUpdater = new WriteQuery(database, 9);
        this.pathUpdater = new WriteQuery(database, 10);
        this.deleter = new WriteQuery(database, 11);
        this.flowProvider = new EntityUpsertionAdapter(new InsertionAdapter(database, 12, false), new UpdateAdapter(database, 3));
    }

    public void addFlowListener(Fetcher.Factory factory, Class cls) {
        // deleter is an ArrayList only after the ComponentRegistry constructor, where it holds the
        // fetcher factories; on an instance built from a RoomDatabase, this cast throws
        // ClassCastException.
        Pair pair = new Pair(factory, cls);
        ((ArrayList) this.deleter).add(pair);
    }

    public void addEntityListener(Mapper mapper, Class cls) {
        Pair pair = new Pair(mapper, cls);
        ((ArrayList) this.sizeUpdater).add(pair);
    }

    public Object getRecordingById(String id, Continuation<? super RecordingEntity> continuation) {
        // LIMIT 1 caps the result at one row. Kind 3 falls to RecordingQueryTask's default branch,
        // which returns that row or null and releases the query itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE id = ? LIMIT 1", 1);
        query.bindString(1, id);
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, new CancellationSignal(), new RecordingQueryTask(this, query, 3), continuation);
    }

    /** Recordings waiting to start or running now, earliest start first, re-emitted on change. */
    public Flow<List<RecordingEntity>> scheduledAndActiveRecordingsFlow() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recordings WHERE status IN (?, ?) ORDER BY startSec", 2);
        query.bindString(1, "SCHEDULED");
        query.bindString(2, "RECORDING");
        // The table-name array makes Room re-run the same query object whenever recordings is
        // written. That is why kind 0 leaves the release to finalize() rather than releasing after
        // the first run.
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"recordings"}, new RecordingQueryTask(this, query, 0));
    }

    public Object deleteRecording(String id, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the write inside a transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new WriteTask(this, 7, id), continuation);
    }

    /** Inserts the recording, or updates the stored one with the same id. */
    public Object insertOrUpdateRecording(RecordingEntity recording, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new WriteTask(this, 8, recording), continuation);
    }

    /**
     * Stores mutable copies of the registry's interceptors, mappers, keyers, fetcher factories and
     * decoder factories. An instance made this way suits only the add methods, because the
     * database methods cast database to RoomDatabase.
     */
    public RecordingDao(ComponentRegistry registry) {
        this.database = CollectionsKt.toMutableList((java.util.Collection) registry.getInterceptors());
        this.sizeUpdater = CollectionsKt.toMutableList((java.util.Collection) registry.getMappers());
        this.pathUpdater = CollectionsKt.toMutableList((java.util.Collection) registry.getKeyers());
        this.deleter = CollectionsKt.toMutableList((java.util.Collection) registry.getFetcherFactories());
        this.flowProvider = CollectionsKt.toMutableList((java.util.Collection) registry.getDecoderFactories());
    }

    public Object updateRecording(String id, String status, String path, long fileSize, Continuation<? super Unit> continuation) {
        // Watch the argument order: this method takes id, status, path, size, while
        // UpdateRecordingTask's constructor takes id, path, size, status.
        return CoroutinesRoom.execute((RoomDatabase) this.database, true, new UpdateRecordingTask(this, id, path, fileSize, status), continuation);
    }
}
