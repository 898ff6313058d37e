/*
 * Captures a flag, key and value and, when called, runs one parameterized update through a shared
 * statement of the given CategoryDao, committing it in its own transaction and returning Unit.
 * Both branches follow the same acquire, bind, execute and release order, and they differ only in
 * which statement they take.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Writes one boolean flag for a key/value pair inside a transaction. Kind 0 uses the statement
 * from cache.hiddenStatement, and every other kind uses cache.lockedStatement.
 */
public final class FlagUpdateTask implements Callable {
   public final int kind;
   public final CategoryDao cache;
   public final boolean $flag;
   public final String $key;
   public final String $value;

   public FlagUpdateTask(CategoryDao cache, boolean flag, String key, String value, int kind) {
      this.kind = kind;
      this.cache = cache;
      this.$flag = flag;
      this.$key = key;
      this.$value = value;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            CategoryDao cache = this.cache;
            SharedSQLiteStatement updater = cache.hiddenStatement;
            RoomDatabase database = cache.database;
            SupportSQLiteStatement statement = updater.acquire();
            // SQLite has no boolean type, so the flag goes in as 1 for true and 0 for false at
            // index 1, followed by the key at 2 and the value at 3.
            statement.bindLong(1, (long) (this.$flag ? 1 : 0));
            statement.bindString(2, this.$key);
            statement.bindString(3, this.$value);

            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               // Release runs in the outer finally, after the transaction has ended, so the
               // statement returns to the shared pool even if the update fails.
               updater.release(statement);
            }
            return Unit.INSTANCE;
         }

         default: {
            CategoryDao cache = this.cache;
            SharedSQLiteStatement updater = cache.lockedStatement;
            RoomDatabase database = cache.database;
            SupportSQLiteStatement statement = updater.acquire();
            // Same binding layout as the kind 0 branch: flag as 1 or 0, then key, then value.
            statement.bindLong(1, (long) (this.$flag ? 1 : 0));
            statement.bindString(2, this.$key);
            statement.bindString(3, this.$value);

            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
