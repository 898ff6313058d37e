/*
 * Wraps a Room read as a Callable: call runs the stored RoomSQLiteQuery on the owning
 * CategoryDao's database through DBUtil.query, walks the cursor and converts the rows into the
 * result type that kind selects. Every branch closes its cursor in a finally block, so a failure
 * while mapping still frees it. The string and Boolean kinds hand the query back to Room's pool
 * inside call, while call leaves the query intact for the entity kinds.
 */
package app.channel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one read query against cache.database and maps the cursor. Kinds 0, 1 and 3 build CategoryEntity
 * lists. Kinds 2 and 4 build lists of first-column strings. Kind 5 and every other kind return a
 * Boolean from the first row.
 */
public final class RowQueryTask implements Callable {
   /**
    * Chooses the branch in call and, for 0, 1 and 3, whether finalize releases the query.
    */
   public final int kind;
   public final CategoryDao cache;
   /**
    * Bound query owned by this task; it is released either in call or in finalize depending on
    * kind, never in both.
    */
   public final RoomSQLiteQuery query;

   public RowQueryTask(CategoryDao cache, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.cache = cache;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            // maybeCopy is false and no cancellation signal is passed, so the cursor is read
            // directly and cannot be cancelled from outside.
            Cursor cursor = DBUtil.query(this.cache.database, this.query, false, null);
            ArrayList list;
            try {
               // Column indexes are looked up by name once, before the loop, so the SELECT may
               // list its columns in any order; a missing column throws here, and the finally
               // still closes the cursor.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               // Capacity is the row count, so the list does not grow while filling; an empty
               // result gives an empty list, not null.
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String rowKind = cursor.getString(kindIndex);
                  String categoryId = cursor.getString(categoryIdIndex);
                  String name = cursor.getString(nameIndex);
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  // Integer columns become booleans by non-zero test: 0 gives false, while 1 or 2
                  // give true.
                  boolean hidden = cursor.getInt(hiddenIndex) != 0;
                  boolean locked = cursor.getInt(lockedIndex) != 0;
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  // Argument order must match the CategoryEntity constructor: id, profileId, kind,
                  // categoryId, name, sortOrder, hidden, locked, adult.
                  list.add(new CategoryEntity(id, profileId, rowKind, categoryId, name, sortOrder, hidden, locked, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         case 1: {
            // Identical mapping to kind 0, so any change to CategoryEntity's columns has to be
            // made in all three entity branches.
            Cursor cursor = DBUtil.query(this.cache.database, this.query, false, null);
            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String rowKind = cursor.getString(kindIndex);
                  String categoryId = cursor.getString(categoryIdIndex);
                  String name = cursor.getString(nameIndex);
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  boolean hidden = cursor.getInt(hiddenIndex) != 0;
                  boolean locked = cursor.getInt(lockedIndex) != 0;
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  list.add(new CategoryEntity(id, profileId, rowKind, categoryId, name, sortOrder, hidden, locked, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         case 2: {
            RoomDatabase database = this.cache.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList list;
            try {
               // Only the first selected column is used; any other columns are ignored.
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               // Runs after the cursor closes and returns the query to Room's shared pool, so this
               // task's query must not be run again afterward.
               query.release();
            }
            return list;
         }
         case 3: {
            // Third copy of the same entity mapping; keep it in step with kinds 0 and 1.
            Cursor cursor = DBUtil.query(this.cache.database, this.query, false, null);
            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
               int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.getString(idIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String rowKind = cursor.getString(kindIndex);
                  String categoryId = cursor.getString(categoryIdIndex);
                  String name = cursor.getString(nameIndex);
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  boolean hidden = cursor.getInt(hiddenIndex) != 0;
                  boolean locked = cursor.getInt(lockedIndex) != 0;
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  list.add(new CategoryEntity(id, profileId, rowKind, categoryId, name, sortOrder, hidden, locked, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         case 4: {
            RoomDatabase database = this.cache.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList list;
            try {
               // Same first-column string read as kind 2, including the release in finally.
               list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(cursor.getString(0));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return list;
         }
         case 5: {
            RoomDatabase database = this.cache.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // Only the first row counts: no rows gives false, a first-column value of 0 gives
               // false, and any other integer, such as 1 or 5, gives true.
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               query.release();
            }
         }
         default: {
            RoomDatabase database = this.cache.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // Any kind other than 0 to 5, such as 6 or -1, lands here and behaves exactly as
               // kind 5.
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }
   }

   // The row queries (kinds 0, 1 and 3) keep their query until finalization; the others release it after reading.
   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
         case 0:
            this.query.release();
            return;
         case 1:
            this.query.release();
            return;
         case 3:
            this.query.release();
            return;
         default:
            // For these kinds call has already released the query, so finalize only defers to
            // Object's finalize.
            super.finalize();
            return;
      }
   }
}
