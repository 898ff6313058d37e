/*
 * Runs one database write chosen by kind as a Callable that returns Unit, against whichever DAO is
 * passed as owner. Each branch either hands $rows to one of the DAO's adapters or binds it into
 * one of the DAO's shared statements and runs executeUpdateDelete. Every branch wraps its write in
 * a transaction that commits only if no exception escapes. Each branch casts owner and $rows, so
 * kind and their runtime types must agree, or call fails with ClassCastException.
 */
package app.channel;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.tvguide.ui.InsertionAdapter;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class WriteTask implements Callable {
   /**
    * Selects the branch: 0 to 13 each have their own case, and any other value, such as 14 or -1,
    * runs the VodDao insert in the default branch.
    */
   public final int kind;
   public final Object owner;
   /**
    * A List of rows for kinds 0, 2, 4, 13 and the default, a single entity for kinds 6, 8, 10 and
    * 12, and a String bound as the statement argument for kinds 1, 3, 5, 7, 9 and 11.
    */
   public final Object $rows;

   /**
    * owner is an Object because the kinds use nine different DAO classes; the constructor checks
    * nothing, so mismatches only surface in call.
    */
   public WriteTask(Object owner, int kind, Object rows) {
      this.kind = kind;
      this.owner = owner;
      this.$rows = rows;
   }

   @Override
   public final Object call() {
      Unit result;
      switch (this.kind) {
         case 0: {
            CategoryDao cache = (CategoryDao)this.owner;
            RoomDatabase database = cache.database;
            // Both locals read the same database field, so begin and end apply to one database
            // object.
            RoomDatabase txDatabase = cache.database;
            database.beginTransaction();

            try {
               // The whole batch runs in one transaction, so either every row in the list is
               // written or, if upsert throws, none are.
               cache.upsertAdapter.upsert((List)this.$rows);
               txDatabase.setTransactionSuccessful();
               // result is assigned only on success; if the write throws, the exception passes
               // through after endTransaction and nothing is returned.
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 1: {
            ChannelDao controller = (ChannelDao)this.owner;
            SharedSQLiteStatement updater = controller.deleteByProfileStatement;
            RoomDatabase database = controller.database;
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back to the DAO only after the transaction has ended.
            SupportSQLiteStatement statement = updater.acquire();
            statement.bindString(1, (String)this.$rows);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  // Ending without a prior setTransactionSuccessful rolls the statement's changes
                  // back.
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 2: {
            ChannelDao controller = (ChannelDao)this.owner;
            RoomDatabase database = controller.database;
            database.beginTransaction();

            try {
               controller.insertAdapter.insert((List)this.$rows);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return result;
         }
         case 3: {
            EpgDao2 epgDao = (EpgDao2)this.owner;
            SharedSQLiteStatement updater = epgDao.cleanupStatement;
            RoomDatabase database = epgDao.database;
            SupportSQLiteStatement statement = updater.acquire();
            String key = (String)this.$rows;
            // The same key fills both placeholders, at indices 1 and 2, so both compare against
            // one value.
            statement.bindString(1, key);
            statement.bindString(2, key);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 4: {
            DaoHolder holder = (DaoHolder)this.owner;
            RoomDatabase database = holder.database;
            RoomDatabase txDatabase = holder.database;
            database.beginTransaction();

            try {
               // Kinds 4 and 6 share compositeQuery's upsert, kind 4 with a List and kind 6 with
               // one RecentEntity.
               holder.compositeQuery.upsert((List)this.$rows);
               txDatabase.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 5: {
            DaoHolder holder = (DaoHolder)this.owner;
            SharedSQLiteStatement updater = holder.insertStatements;
            RoomDatabase database = holder.database;
            SupportSQLiteStatement statement = updater.acquire();
            // Kind 5 runs DaoHolder's insertStatements through executeUpdateDelete with one bound
            // string, like the other single-key kinds.
            statement.bindString(1, (String)this.$rows);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 6: {
            DaoHolder holder = (DaoHolder)this.owner;
            RoomDatabase database = holder.database;
            RoomDatabase txDatabase = holder.database;
            database.beginTransaction();

            try {
               holder.compositeQuery.upsert((RecentEntity)this.$rows);
               txDatabase.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 7: {
            RecordingDao recordingDao = (RecordingDao)this.owner;
            SharedSQLiteStatement updater = (WriteQuery)recordingDao.deleter;
            RoomDatabase database = (RoomDatabase)recordingDao.database;
            SupportSQLiteStatement statement = updater.acquire();
            statement.bindString(1, (String)this.$rows);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 8: {
            RecordingDao recordingDao = (RecordingDao)this.owner;
            RoomDatabase database = (RoomDatabase)recordingDao.database;
            RoomDatabase txDatabase = (RoomDatabase)recordingDao.database;
            database.beginTransaction();

            try {
               ((EntityUpsertionAdapter)recordingDao.flowProvider).upsert((RecordingEntity)this.$rows);
               txDatabase.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 9: {
            RecordingRuleDao helper = (RecordingRuleDao)this.owner;
            SharedSQLiteStatement updater = helper.deleteStatement;
            RoomDatabase database = helper.database;
            SupportSQLiteStatement statement = updater.acquire();
            statement.bindString(1, (String)this.$rows);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 10: {
            RecordingRuleDao helper = (RecordingRuleDao)this.owner;
            RoomDatabase database = helper.database;
            RoomDatabase txDatabase = helper.database;
            database.beginTransaction();

            try {
               // Takes a single RecordingRuleEntity per call; passing a list fails the cast inside
               // the transaction, which is then rolled back.
               helper.upsertAdapter.upsert((RecordingRuleEntity)this.$rows);
               txDatabase.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 11: {
            RemindersDao reminderDao = (RemindersDao)this.owner;
            SharedSQLiteStatement updater = reminderDao.deleteByIdStatement;
            RoomDatabase database = reminderDao.database;
            SupportSQLiteStatement statement = updater.acquire();
            statement.bindString(1, (String)this.$rows);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  database.endTransaction();
               }
            } finally {
               updater.release(statement);
            }

            return result;
         }
         case 12: {
            RemindersDao reminderDao = (RemindersDao)this.owner;
            RoomDatabase database = reminderDao.database;
            RoomDatabase txDatabase = reminderDao.database;
            database.beginTransaction();

            try {
               reminderDao.upsertAdapter.upsert((ReminderEntity)this.$rows);
               txDatabase.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               txDatabase.endTransaction();
            }

            return result;
         }
         case 13: {
            EpgDao epgDao = (EpgDao)this.owner;
            RoomDatabase database = epgDao.database;
            database.beginTransaction();

            try {
               // Kinds 2 and 13 and the default branch call insert on an insertAdapter rather than
               // upsert.
               epgDao.insertAdapter.insert((List)this.$rows);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return result;
         }
         default: {
            VodDao vodDao = (VodDao)this.owner;
            RoomDatabase database = vodDao.database;
            database.beginTransaction();

            try {
               vodDao.insertAdapter.insert((List)this.$rows);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return result;
         }
      }
   }
}
