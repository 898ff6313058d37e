/*
 * Callable that applies trimWindowStatement to the database of an EpgDao2 and returns
 * Unit.INSTANCE when the statement has run.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs trimWindowStatement once with the two timestamps inside a transaction.
 */
public final class ChannelTimestampUpdate implements Callable {
    public final EpgDao2 repository;
    public final long startTimestamp;
    public final long endTimestamp;

    public ChannelTimestampUpdate(
        EpgDao2 dao,
        long startTimestamp,
        long endTimestamp
    ) {
        this.repository = dao;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement stmt = this.repository.trimWindowStatement;
        RoomDatabase DatabaseHolder = this.repository.database;
        SupportSQLiteStatement RuntimeDatabase = stmt.acquire();
        // Placeholder 1 takes the start and placeholder 2 the end. Swapping them changes which
        // window the statement works on.
        RuntimeDatabase.bindLong(1, this.startTimestamp);
        RuntimeDatabase.bindLong(2, this.endTimestamp);
        // Binding happens before the try block. The outer finally still hands the statement back
        // to the SharedSQLiteStatement if the transaction or the update throws, and an update that
        // throws is rolled back.
        try {
            DatabaseHolder.beginTransaction();
            try {
                RuntimeDatabase.executeUpdateDelete();
                DatabaseHolder.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                DatabaseHolder.endTransaction();
            }
        } finally {
            stmt.release(RuntimeDatabase);
        }
    }
}
