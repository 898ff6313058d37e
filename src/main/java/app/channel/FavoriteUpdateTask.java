/*
 * Packages one of two database writes as a Callable that returns Unit, with the branch fixed by
 * whichever constructor ran. Kind 0 binds two strings into a CategoryDao's shared statement and
 * runs it once in a transaction. Kind 1 builds an UPDATE that sets favorite to 1 for every listed
 * streamId under one profileId on a ChannelDao. The owner, text and payload fields hold different
 * things per kind, so call casts them according to kind.
 */
package app.channel;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteUpdateTask implements Callable {

   public final int kind;
   public final Object owner;
   public final String text;
   /**
    * Second bound string for kind 0; for kind 1, the list of Integer stream ids.
    */
   public final Object payload;

   public FavoriteUpdateTask(CategoryDao cache, String key, String value) {
      this.kind = 0;
      this.owner = cache;
      this.text = key;
      this.payload = value;
   }

   public FavoriteUpdateTask(ChannelDao controller, List ids, String profileId) {
      this.kind = 1;
      this.owner = controller;
      this.payload = ids;
      this.text = profileId;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            CategoryDao cache = (CategoryDao) this.owner;
            SharedSQLiteStatement stmt = cache.deleteByKindStatement;
            RoomDatabase database = cache.database;
            // The shared statement is acquired before the transaction and handed back in the outer
            // finally, so it returns to the DAO even when the update or commit throws.
            SupportSQLiteStatement statement = stmt.acquire();
            statement.bindString(1, this.text);
            statement.bindString(2, (String) this.payload);

            try {
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  // Ending the transaction without setTransactionSuccessful rolls the update back.
                  database.endTransaction();
               }
            } finally {
               stmt.release(statement);
            }
            return Unit.INSTANCE;
         }

         default: {
            StringBuilder sql = new StringBuilder();
            sql.append("UPDATE channels SET favorite = 1 WHERE streamId IN (");
            List ids = (List) this.payload;
            int count = ids.size();
            // Appends one comma-separated ? per id; with 3 ids the SQL ends "IN (?,?,?) AND
            // profileId = ?".
            StringUtil.appendPlaceholders(sql, count);
            String query = sql.append(") AND profileId = ").append("?").toString();
            ChannelDao controller = (ChannelDao) this.owner;
            SupportSQLiteStatement statement = controller.database.compileStatement(query);
            int index = 1;
            for (Integer id : (List<Integer>) ids) {
               // Each element is unboxed, so the list must hold non-null Integers; placeholders
               // are numbered from 1.
               statement.bindLong(index, id.intValue());
               index++;
            }
            // The profile id takes the slot after the last id: 3 ids bind at 1 to 3 and the
            // profile at 4, while an empty list binds it at 1.
            statement.bindString(count + 1, this.text);
            RoomDatabase database = controller.database;
            database.beginTransaction();
            try {
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
