package app.channel;

import M1.RoomDatabase;
import M1.SharedSQLiteStatement;
import s3.Unit;

import java.util.concurrent.Callable;

/**
 * kind 0 runs deleteAllStatement, and any other kind runs deleteByChannelStatement. No values are
 * bound here before either runs.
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
                sharedSQLiteStatement = repository.deleteAllStatement;
                RoomDatabase database = repository.database;
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned even when beginTransaction or the statement throws.
                R1.i_2 acquire = sharedSQLiteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.d();
                        // This is skipped on an exception, so endTransaction rolls the delete
                        // back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
                return Unit.INSTANCE;
            default:
                repository = this.repository;
                sharedSQLiteStatement = repository.deleteByChannelStatement;
                database = repository.database;
                acquire = sharedSQLiteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.c();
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
