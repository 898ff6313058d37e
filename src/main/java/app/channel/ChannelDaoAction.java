package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of the adult_groups DAO's four statements for one profile id inside a transaction:
 * kind 0 clears the profile's groups, 1 adds its flagged categories, 2 its live groups, 3 its VOD
 * and series groups.
 */
public final class ChannelDaoAction implements Callable {
    public final AdultGroupDao dao;
    public final String key;
    public final int kind;

    public ChannelDaoAction(AdultGroupDao dao, String key, int kind) {
        this.dao = dao;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement statement;
        switch (this.kind) {
            case 0:
                statement = this.dao.factory1;
                break;
            case 1:
                statement = this.dao.factory2;
                break;
            case 2:
                statement = this.dao.factory3;
                break;
            default:
                statement = this.dao.factory4;
                break;
        }
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindString(1, this.key);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
