/*
 * Runs one of two parameterless shared SQL statements from EpgDao2 inside its own transaction and
 * returns Unit.INSTANCE when it finishes.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * kind 0 empties epg_stage (clearStageStatement), and any other kind copies it into epg
 * (mergeStageStatement). No values are bound here before either runs.
 */
public final class ChannelCleanupTask implements Callable {
    public final int kind;
    public final EpgDao2 repository;

    public ChannelCleanupTask(EpgDao2 repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement;
        EpgDao2 repository;
        switch (this.kind) {
            case 0:
                repository = this.repository;
                sharedSQLiteStatement = repository.clearStageStatement;
                RoomDatabase database = repository.database;
                // The statement is acquired before the transaction starts. The outer finally
                // releases it back to the SharedSQLiteStatement even if beginTransaction or the
                // update throws.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of affected rows, which is
                        // ignored here.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // If the update threw, setTransactionSuccessful was skipped, so ending the
                        // transaction here rolls it back.
                        database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
                return Unit.INSTANCE;
            default:
                repository = this.repository;
                sharedSQLiteStatement = repository.mergeStageStatement;
                database = repository.database;
                acquire = sharedSQLiteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // executeInsert returns a row id, which is discarded; only the success of
                        // the copy matters.
                        acquire.executeInsert();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
                return Unit.INSTANCE;
        }
    }
}
