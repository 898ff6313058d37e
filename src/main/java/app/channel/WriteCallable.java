/*
 * Runs one prepared update or delete in a Room transaction for either a DaoHolder (kind 0) or a
 * VodDao (kind 1). It binds a profile id, an int and two booleans into the owner's shared
 * statement. The constructor chosen fixes the kind and the owner, and each kind binds the same
 * four values in a different parameter order.
 */
package app.channel;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WriteCallable implements Callable {

    public final int kind;
    public final Object owner;
    /**
     * An int that is bound as a long; DaoHolder passes a stream id through this slot.
     */
    public final int favorite;
    public final boolean enabled;
    public final boolean flag;
    public final String profileId;

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (kind) {
            case 0: {
                DaoHolder daoHolder = (DaoHolder) owner;
                SharedSQLiteStatement statementUpdater = daoHolder.updateStatements;
                RoomDatabase database = daoHolder.database;
                // Kind 0 binds profileId, favorite, flag and enabled at positions 1 to 4, with
                // booleans becoming 1 or 0.
                SupportSQLiteStatement statement = statementUpdater.acquire();
                statement.bindString(1, profileId);
                statement.bindLong(2, favorite);
                statement.bindLong(3, flag ? 1L : 0L);
                statement.bindLong(4, enabled ? 1L : 0L);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally so that the shared statement returns
                    // to its owner even if the update or the transaction throws.
                    statementUpdater.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                VodDao vodDao = (VodDao) owner;
                SharedSQLiteStatement statementUpdater = vodDao.updateStatement;
                RoomDatabase database = vodDao.database;
                SupportSQLiteStatement statement = statementUpdater.acquire();
                // Kind 1 uses a different order: flag, favorite and enabled, then profileId at
                // position 4.
                statement.bindLong(1, flag ? 1L : 0L);
                statement.bindLong(2, favorite);
                statement.bindLong(3, enabled ? 1L : 0L);
                statement.bindString(4, profileId);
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
     * The parameter order here is (flag, favorite, enabled, profileId), unlike the DaoHolder
     * constructor; swapping two booleans compiles but binds the wrong values.
     */
    public WriteCallable(VodDao vodDao, boolean flag, int favorite, boolean enabled, String profileId) {
        this.kind = 1;
        this.owner = vodDao;
        this.flag = flag;
        this.favorite = favorite;
        this.enabled = enabled;
        this.profileId = profileId;
    }

    public WriteCallable(DaoHolder daoHolder, String profileId, int favorite, boolean flag, boolean enabled) {
        this.kind = 0;
        this.owner = daoHolder;
        this.profileId = profileId;
        this.favorite = favorite;
        this.flag = flag;
        this.enabled = enabled;
    }
}
