package app.channel;

import android.database.Cursor;
import android.support.v4.media.session.b_2;
import androidx.work.E_2;
import db.Database;
import db.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs one of the DAO's queries; the variant picks which query and how rows are read.
public final class StreamQuery implements Callable {
   public final int variant;
   public final VodDao source;
   public final SqlQuery query;

   public StreamQuery(VodDao source, SqlQuery query, int variant) {
      this.variant = variant;
      this.source = source;
      this.query = query;
   }

   @Override
   public Object call() {
      // Variants 0, 5 and 6 read every matching row into Episodes. 1 reads a count. 2 and 3 read
      // the first column as ints. 4 reads a flag. Any other value reads at most one Episode.
      switch (this.variant) {
         case 0: {
            Cursor cursor = E_2.H((Database)this.source.database, this.query);
            ArrayList<Episode> list;
            try {
               // Column positions are looked up by name once, before the loop. The loop then reads
               // by index, so the query's column order does not matter.
               int rowIdIndex = b_2.A(cursor, "rowId");
               int streamIdIndex = b_2.A(cursor, "streamId");
               int profileIdIndex = b_2.A(cursor, "profileId");
               int nameIndex = b_2.A(cursor, "name");
               int posterUrlIndex = b_2.A(cursor, "posterUrl");
               int categoryIdIndex = b_2.A(cursor, "categoryId");
               int ratingIndex = b_2.A(cursor, "rating");
               int qualityIndex = b_2.A(cursor, "quality");
               int yearIndex = b_2.A(cursor, "year");
               int containerExtIndex = b_2.A(cursor, "containerExt");
               int isSeriesIndex = b_2.A(cursor, "isSeries");
               int favoriteIndex = b_2.A(cursor, "favorite");
               int streamCmdIndex = b_2.A(cursor, "streamCmd");
               int adultIndex = b_2.A(cursor, "adult");
               // Sized from the row count, so the list does not need to grow while filling.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String rowId = cursor.getString(rowIdIndex);
                  int streamId = cursor.getInt(streamIdIndex);
                  String profileId = cursor.getString(profileIdIndex);
                  String name = cursor.getString(nameIndex);
                  // isNull is checked first so a NULL column becomes null, not whatever getString
                  // or getFloat would return for NULL. rowId, profileId, name and containerExt are
                  // read without this check.
                  String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                  String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                  Float rating = cursor.isNull(ratingIndex) ? null : Float.valueOf(cursor.getFloat(ratingIndex));
                  String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                  String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                  String containerExt = cursor.getString(containerExtIndex);
                  // Stored as integers: any non-zero value is true, 0 is false.
                  boolean isSeries = cursor.getInt(isSeriesIndex) != 0;
                  boolean favorite = cursor.getInt(favoriteIndex) != 0;
                  String streamCmd = cursor.isNull(streamCmdIndex) ? null : cursor.getString(streamCmdIndex);
                  boolean adult = cursor.getInt(adultIndex) != 0;
                  list.add(new Episode(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               // Runs even if reading a row throws. The query itself is not released here;
               // finalize releases it for this variant.
               cursor.close();
            }
            return list;
         }
         case 1: {
            Cursor cursor = E_2.H((Database)this.source.database, this.query);
            try {
               // An empty result gives 0, never null. Only column 0 of the first row is read.
               return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               cursor.close();
            }
         }
         case 2: {
            Database database = (Database)this.source.database;
            SqlQuery query = this.query;
            Cursor cursor = E_2.H(database, query);
            ArrayList<Integer> list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  list.add(Integer.valueOf(cursor.getInt(0)));
               }
            } finally {
               // The cursor is closed before the query is released. Both happen even when reading
               // fails.
               cursor.close();
               query.release();
            }
            return list;
         }
         case 3: {
            Database database = (Database)this.source.database;
            SqlQuery query = this.query;
            Cursor cursor = E_2.H(database, query);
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
            Database database = (Database)this.source.database;
            SqlQuery query = this.query;
            Cursor cursor = E_2.H(database, query);
            try {
               // No row gives false, and any non-zero value in column 0 gives true.
               return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
            } finally {
               cursor.close();
               query.release();
            }
         }
         case 5: {
            Cursor cursor = E_2.H((Database)this.source.database, this.query);
            ArrayList<Episode> list;
            try {
               int rowIdIndex = b_2.A(cursor, "rowId");
               int streamIdIndex = b_2.A(cursor, "streamId");
               int profileIdIndex = b_2.A(cursor, "profileId");
               int nameIndex = b_2.A(cursor, "name");
               int posterUrlIndex = b_2.A(cursor, "posterUrl");
               int categoryIdIndex = b_2.A(cursor, "categoryId");
               int ratingIndex = b_2.A(cursor, "rating");
               int qualityIndex = b_2.A(cursor, "quality");
               int yearIndex = b_2.A(cursor, "year");
               int containerExtIndex = b_2.A(cursor, "containerExt");
               int isSeriesIndex = b_2.A(cursor, "isSeries");
               int favoriteIndex = b_2.A(cursor, "favorite");
               int streamCmdIndex = b_2.A(cursor, "streamCmd");
               int adultIndex = b_2.A(cursor, "adult");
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
                  list.add(new Episode(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         case 6: {
            Cursor cursor = E_2.H((Database)this.source.database, this.query);
            ArrayList<Episode> list;
            try {
               int rowIdIndex = b_2.A(cursor, "rowId");
               int streamIdIndex = b_2.A(cursor, "streamId");
               int profileIdIndex = b_2.A(cursor, "profileId");
               int nameIndex = b_2.A(cursor, "name");
               int posterUrlIndex = b_2.A(cursor, "posterUrl");
               int categoryIdIndex = b_2.A(cursor, "categoryId");
               int ratingIndex = b_2.A(cursor, "rating");
               int qualityIndex = b_2.A(cursor, "quality");
               int yearIndex = b_2.A(cursor, "year");
               int containerExtIndex = b_2.A(cursor, "containerExt");
               int isSeriesIndex = b_2.A(cursor, "isSeries");
               int favoriteIndex = b_2.A(cursor, "favorite");
               int streamCmdIndex = b_2.A(cursor, "streamCmd");
               int adultIndex = b_2.A(cursor, "adult");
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
                  list.add(new Episode(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         default: {
            Database database = (Database)this.source.database;
            SqlQuery query = this.query;
            Cursor cursor = E_2.H(database, query);
            Object result;
            try {
               int rowIdIndex = b_2.A(cursor, "rowId");
               int streamIdIndex = b_2.A(cursor, "streamId");
               int profileIdIndex = b_2.A(cursor, "profileId");
               int nameIndex = b_2.A(cursor, "name");
               int posterUrlIndex = b_2.A(cursor, "posterUrl");
               int categoryIdIndex = b_2.A(cursor, "categoryId");
               int ratingIndex = b_2.A(cursor, "rating");
               int qualityIndex = b_2.A(cursor, "quality");
               int yearIndex = b_2.A(cursor, "year");
               int containerExtIndex = b_2.A(cursor, "containerExt");
               int isSeriesIndex = b_2.A(cursor, "isSeries");
               int favoriteIndex = b_2.A(cursor, "favorite");
               int streamCmdIndex = b_2.A(cursor, "streamCmd");
               int adultIndex = b_2.A(cursor, "adult");
               // Only the first row is read; extra rows are ignored. With no rows the result stays
               // null.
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
                  result = new Episode(rowId, streamId, profileId, name, posterUrl, categoryId, rating, quality, year, containerExt, isSeries, favorite, streamCmd, adult);
               }
            } finally {
               cursor.close();
               // Unlike variants 0, 1, 5 and 6, this one releases the query as soon as it has been
               // read.
               query.release();
            }
            return result;
         }
      }
   }

   /**
    * call() leaves the query unreleased for variants 0, 1, 5 and 6, so it stays usable across
    * repeated calls. The release happens only when this object is collected. The other variants
    * already release it inside call(), so releasing again is avoided here.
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
