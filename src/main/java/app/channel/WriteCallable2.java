/*
 * Each call binds the caller's flag, position and value into one shared prepared statement of the
 * owning ChannelDao, runs it once and returns Unit. The statement is acquired before the
 * transaction opens and released in the outer finally, so it goes back to its
 * SharedSQLiteStatement even when the update throws. The order of the bound values differs by
 * mode, so each statement's placeholders must follow the order its branch binds.
 */
package app.channel;

import java.util.concurrent.Callable;

import app.tvguide.ui.ParamStatementUpdater;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one single-statement update on the database-backed ChannelDao inside its own
 * transaction. mode picks which of the three prepared updaters is used.
 */
public final class WriteCallable2 implements Callable {
    /**
     * 0 selects favorite, 1 selects locked, and any other value selects hidden; the four-argument
     * constructor always sets 0.
     */
    public final int mode;
    public final ChannelDao owner;
    /**
     * Bound as 1 or 0, since SQLite stores booleans as integers.
     */
    public final boolean flag;
    public final int position;
    public final String value;

    public WriteCallable2(ChannelDao owner, boolean flag, int position, String value) {
        this.mode = 0;
        this.owner = owner;
        this.flag = flag;
        this.position = position;
        this.value = value;
    }

    @Override
    public final Object call() {
        Object retval;
        switch (this.mode) {
            case 0: {
                SharedSQLiteStatement updater = this.owner.favoriteStatement;
                RoomDatabase __db = this.owner.database;
                SupportSQLiteStatement _stmt = updater.acquire();
                // The favorite statement takes flag, then position, then value; the other two
                // modes bind value before position.
                _stmt.bindLong(1, this.flag ? 1L : 0L);
                _stmt.bindLong(2, this.position);
                _stmt.bindString(3, this.value);

                try {
                    __db.beginTransaction();

                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped.
                    // endTransaction then rolls the transaction back, and the exception reaches
                    // the caller.
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        retval = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }


                    return retval;
                } finally {
                    updater.release(_stmt);
                }
            }
            case 1: {
                SharedSQLiteStatement updater = this.owner.lockedStatement;
                RoomDatabase __db = this.owner.database;
                SupportSQLiteStatement _stmt = updater.acquire();
                _stmt.bindLong(1, this.flag ? 1L : 0L);
                _stmt.bindString(2, this.value);
                _stmt.bindLong(3, this.position);

                try {
                    __db.beginTransaction();

                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        retval = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }

                    return retval;
                } finally {
                    updater.release(_stmt);
                }
            }
            // Every mode other than 0 and 1, negative values included, lands here.
            default: {
                SharedSQLiteStatement updater = this.owner.hiddenStatement;
                RoomDatabase __db = this.owner.database;
                SupportSQLiteStatement _stmt = updater.acquire();
                _stmt.bindLong(1, this.flag ? 1L : 0L);
                _stmt.bindString(2, this.value);
                _stmt.bindLong(3, this.position);

                try {
                    __db.beginTransaction();

                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        retval = Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }

                    return retval;
                } finally {
                    updater.release(_stmt);
                }
            }
        }
    }

    /**
     * Takes value before position and an explicit mode, unlike the other constructor.
     */
    public WriteCallable2(ChannelDao owner, boolean flag, String value, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.value = value;
        this.position = position;
    }
}
