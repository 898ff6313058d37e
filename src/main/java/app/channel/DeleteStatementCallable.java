/*
 * Executes one single-parameter delete through a Room DAO's cached compiled statement, and kind
 * decides which DAO type is used. The constructor only stores payload, id and kind. call() reads
 * them, binds id, runs the statement in a transaction and then hands the statement back to the
 * DAO, in that order, on whichever thread invokes it.
 */
package app.channel;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes one row by id through a shared compiled statement and returns Unit. payload must be a
 * RemindersDao for kind 0 and an EpgDao for any other kind, or the cast throws.
 */
public final class DeleteStatementCallable implements Callable {
    public final Object payload;
    public final long id;
    public final int kind;

    public DeleteStatementCallable(Object payload, long id, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final Object call() {
        Unit unit;
        switch (kind) {
            case 0: {
                RemindersDao dao = (RemindersDao) payload;
                SharedSQLiteStatement statement = dao.deleteExpiredStatement;
                RoomDatabase database = dao.database;
                // acquire() takes the DAO's shared statement for this call. The outer finally
                // returns it with release() even when beginTransaction or execute throws, so later
                // deletes can reuse it.
                SupportSQLiteStatement compiled = statement.acquire();
                compiled.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        compiled.execute();
                        // Without this mark, endTransaction rolls the delete back. An exception
                        // from execute skips it, so a failed delete is never committed.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(compiled);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                // Any kind other than 0, for example 1 or -1, lands here.
                EpgDao dao = (EpgDao) payload;
                SharedSQLiteStatement statement = dao.deleteExpiredStatement;
                RoomDatabase database = dao.database;
                SupportSQLiteStatement compiled = statement.acquire();
                compiled.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        compiled.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(compiled);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
