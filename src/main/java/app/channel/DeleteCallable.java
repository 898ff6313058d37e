/*
 * Runs one prepared delete in a Room transaction for either a DaoHolder (kind 0) or an EpgDao (any
 * other kind). It binds a profile id and a count into the owner's shared delete statement.
 */
package app.channel;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteCallable implements Callable {

    /**
     * Selects the owner type and bind layout: 0 means DaoHolder, and anything else is cast to
     * EpgDao.
     */
    public final int kind;
    public final Object owner;
    public final String profileId;
    public final int count;

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (this.kind) {
            case 0: {
                DaoHolder daoHolder = (DaoHolder) owner;
                SharedSQLiteStatement statementUpdater = daoHolder.deleteStatements;
                RoomDatabase database = daoHolder.database;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back to the owner even when the update or the commit throws.
                SupportSQLiteStatement statement = statementUpdater.acquire();
                // Kind 0 binds the profile id at both positions 1 and 2, then the count at 3;
                // DaoHolder passes 20 as the count.
                statement.bindString(1, profileId);
                statement.bindString(2, profileId);
                statement.bindLong(3, count);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementUpdater.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                EpgDao epgDao = (EpgDao) owner;
                SharedSQLiteStatement statementUpdater = epgDao.deleteStatement;
                RoomDatabase database = epgDao.database;
                SupportSQLiteStatement statement = statementUpdater.acquire();
                // This layout has two parameters: the profile id at 1 and the count at 2.
                statement.bindString(1, profileId);
                statement.bindLong(2, count);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementUpdater.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments come in the order (count, kind, owner, profileId), so new DeleteCallable(20, 0,
     * dao, id) gives count 20 and kind 0.
     */
    public DeleteCallable(int i2, int i3, Object obj, String str) {
        this.kind = i3;
        this.owner = obj;
        this.profileId = str;
        this.count = i2;
    }
}
