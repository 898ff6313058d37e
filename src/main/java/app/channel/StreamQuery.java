/*
 * Executes a prepared Room query against the DAO's database and maps the cursor into a result
 * whose shape depends on the variant fixed at construction: a list of VodEntity rows, a count, a
 * list of ints, a flag, or a single VodEntity. Each call opens a fresh cursor and closes it in a
 * finally block, even when mapping throws. Variants differ in who releases the query. Some release
 * it at the end of call. The rest leave it held between calls and release it only in finalize.
 */
package app.channel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs one of the DAO's queries; the variant picks which query and how rows are read.
public final class StreamQuery implements Callable {
   /**
    * Chooses both the result shape in call and whether finalize or call releases the query.
    */
   public final int variant;
   /**
    * Only its database field is read here.
    */
   public final VodDao source;
   /**
    * Bound query that release hands back. Whether call or finalize does that depends on the
    * variant.
    */
   public final RoomSQLiteQuery query;

   /**
    * Stores the arguments unchanged. A variant outside 0 to 6 is not rejected and falls to the
    * single-row branch.
    */
   public StreamQuery(VodDao source, RoomSQLiteQuery query, int variant) {
      this.variant = variant;
      this.source = source;
      this.query = query;
   }

   /**
    * Each invocation re-runs the query on the calling thread; nothing is cached between calls.
    */
   @Override
   public Object call() {
      // Variants 0, 5 and 6 read every matching row into Episodes. 1 reads a count. 2 and 3 read
      // the first column as ints. 4 reads a flag. Any other value reads at most one VodEntity.
      switch (this.variant) {
         // Maps every row into a VodEntity. The column names and argument order match variants 5
         // and 6 and the default branch, so a change to VodEntity's constructor must be mirrored
         // in all four.
         case 0: {
            // Opens the cursor without asking Room to copy it and with no cancellation signal.
            Cursor cursor = DBUtil.query(this.source.database, this.query, false, null);
            ArrayList<VodEntity> list;
            try {
               // Looks up every column index once before the loop. A result missing any of these
               // names throws here, before any row is read, and the finally block still closes the
               // cursor.
               int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
               int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int containerExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExt");
               int isSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
               int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
               int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               // Presized to the row count. An empty result yields an empty list, never null.
               list = new ArrayList<>(cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits each row exactly
               // once.
               while (cursor.moveToNext()) {
                  String rowId = cursor.getString(rowIdIndex);
                  int streamId = cursor.getInt(streamIdIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String name = cursor.getString(nameIndex);
                  // Nullable columns are tested with isNull first. rowId, profileId, name and
                  // containerExt are read without that test.
                  String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                  String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                  // Rating is boxed so that a SQL NULL can be kept as null rather than becoming a
                  // float value.
                  Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                  String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                  String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                  String containerExt = cursor.getString(containerExtIndex);
                  // Integer columns act as booleans: any nonzero value, such as 1 or 2, becomes
                  // true, and only 0 becomes false.
                  boolean isSeries = cursor.getInt(isSeriesIndex) != 0;
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  String streamCmd = cursor.isNull(streamCmdIndex) ? null : cursor.getString(streamCmdIndex);
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  // A new VodEntity is built for each row, and the list keeps the rows in cursor
                  // order.
                  list.add(new VodEntity(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               // Closes the cursor but leaves the query held; for this variant finalize releases
               // it.
               cursor.close();
            }
            return list;
         }
         case 1: {
            Cursor cursor = DBUtil.query(this.source.database, this.query, false, null);
            try {
               // Reads the first column of the first row as the count; an empty result returns 0.
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               // The query is not released here; finalize does that for this variant.
               cursor.close();
            }
         }
         case 2: {
            // Reads column 0 of each row as an int, whatever that column is named.
            RoomDatabase database = this.source.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList<Integer> list;
            try {
               // Presized to the row count; no rows gives an empty list.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(Integer.valueOf(cursor.getInt(0)));
               }
            } finally {
               cursor.close();
               // Releases the query right after the read, which is why finalize skips this
               // variant.
               query.release();
            }
            return list;
         }
         // Same mapping as variant 2, including releasing the query in the finally block.
         case 3: {
            RoomDatabase database = this.source.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList<Integer> list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(Integer.valueOf(cursor.getInt(0)));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return list;
         }
         case 4: {
            RoomDatabase database = this.source.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // A nonzero first column in the first row gives true; a zero value or no rows gives
               // false.
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               // Released here, so finalize does not touch this variant's query.
               query.release();
            }
         }
         // Same row mapping as variant 0; the query stays held after the call and is released in
         // finalize.
         case 5: {
            Cursor cursor = DBUtil.query(this.source.database, this.query, false, null);
            ArrayList<VodEntity> list;
            try {
               int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
               int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int containerExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExt");
               int isSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
               int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
               int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String rowId = cursor.getString(rowIdIndex);
                  int streamId = cursor.getInt(streamIdIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String name = cursor.getString(nameIndex);
                  String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                  String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                  Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                  String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                  String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                  String containerExt = cursor.getString(containerExtIndex);
                  boolean isSeries = cursor.getInt(isSeriesIndex) != 0;
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  String streamCmd = cursor.isNull(streamCmdIndex) ? null : cursor.getString(streamCmdIndex);
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  list.add(new VodEntity(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Same row mapping as variants 0 and 5, with the query again left for finalize to
         // release.
         case 6: {
            Cursor cursor = DBUtil.query(this.source.database, this.query, false, null);
            ArrayList<VodEntity> list;
            try {
               int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
               int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int containerExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExt");
               int isSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
               int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
               int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String rowId = cursor.getString(rowIdIndex);
                  int streamId = cursor.getInt(streamIdIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String name = cursor.getString(nameIndex);
                  String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                  String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                  Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                  String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                  String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                  String containerExt = cursor.getString(containerExtIndex);
                  boolean isSeries = cursor.getInt(isSeriesIndex) != 0;
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  String streamCmd = cursor.isNull(streamCmdIndex) ? null : cursor.getString(streamCmdIndex);
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  list.add(new VodEntity(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         // Reached for 7, for negative values and for any other variant not listed above.
         default: {
            RoomDatabase database = this.source.database;
            RoomSQLiteQuery query = this.query;
            Cursor cursor = DBUtil.query(database, query, false, null);
            Object result;
            try {
               int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
               int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
               int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
               int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
               int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int containerExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExt");
               int isSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSeries");
               int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
               int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
               int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
               // Only the first row is mapped. Further rows are ignored, and an empty result
               // leaves result as null.
               boolean hasRow = cursor.moveToFirst();
               result = null;
               if (hasRow) {
                  String rowId = cursor.getString(rowIdIndex);
                  int streamId = cursor.getInt(streamIdIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String name = cursor.getString(nameIndex);
                  String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                  String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                  Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                  String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                  String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                  String containerExt = cursor.getString(containerExtIndex);
                  boolean isSeries = cursor.getInt(isSeriesIndex) != 0;
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  String streamCmd = cursor.isNull(streamCmdIndex) ? null : cursor.getString(streamCmdIndex);
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  result = new VodEntity(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult);
               }
            } finally {
               cursor.close();
               // Released here, so finalize falls through to the superclass for this branch.
               query.release();
            }
            // Returns null when the query matched nothing, so callers must handle a missing
            // entity.
            return result;
         }
      }
   }

   /**
    * Releases the query only for variants 0, 1, 5 and 6, whose call leaves it held. Every other
    * variant already released it in call and only defers to Object.finalize. Finalization is
    * driven by the garbage collector, so when the release happens is not tied to any call.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.variant) {
         case 0:
            this.query.release();
            return;
         case 1:
            this.query.release();
            return;
         case 5:
            this.query.release();
            return;
         case 6:
            this.query.release();
            return;
         default:
            super.finalize();
            return;
      }
   }
}
