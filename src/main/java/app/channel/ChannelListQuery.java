/*
 * Wraps one prepared Room query and a numeric kind in a Callable, so the lookup can be handed to
 * an executor and produce its result only when call runs. Each run casts the DAO's database to
 * RoomDatabase, opens a cursor with DBUtil.query, converts the rows and closes the cursor in a
 * finally block, so the cursor is closed even when a column lookup or a row read throws. The query
 * object is shared state whose release is split by kind: kinds 1, 5, 13, 15, 16 and every unlisted
 * kind release it at the end of call, and finalize releases it for the rest, so each kind releases
 * it in exactly one place. Eleven kinds read the named channel columns, and the others read
 * columns by position.
 */
package app.channel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/// Runs the channel query chosen by `queryKind` against the owner's database and
/// maps the cursor rows to channels, counts or ids.
public final class ChannelListQuery implements Callable {
  /**
   * Picks both the branch in call and the release site in finalize: 0 to 4 and 7 to 11 yield a
   * list of ChannelEntity, 5 a single entity or null, 6 a nullable Boolean, 12 and 13 an Integer
   * count, 14 a list of CategoryCount, and 15, 16 or any other value, negative ones included, a
   * list of Integer ids.
   */
  public final int queryKind;

  /**
   * Its context is cast to RoomDatabase on every run, so a context of any other type fails with
   * ClassCastException when call runs, not at construction.
   */
  public final ChannelDao owner;

  /**
   * Run unchanged by every branch; nothing in this class binds arguments to it. Whether it is
   * released at the end of a run or only in finalize depends on queryKind.
   */
  public final RoomSQLiteQuery query;

  /**
   * Only stores the three values. No query runs and the owner is not touched until call, so a
   * wrong database type, a missing column or a bad query shows up at run time, not here.
   */
  public ChannelListQuery(
      final ChannelDao owner_, final RoomSQLiteQuery query_, final int queryKind) {
    this.queryKind = queryKind;
    this.owner = owner_;
    this.query = query_;
  }

  /**
   * Kind 8: runs the query and turns every row into a ChannelEntity, keeping cursor order. The
   * cursor is closed in finally, but the query is not released here; finalize releases it for kind
   * 8.
   */
  private final Object loadChannelsA() {
    Cursor cursor =
        DBUtil.query((RoomDatabase)
                owner.database, this.query, false, null);
    try {
      // Column indices are resolved once per run, before the row loop. CursorUtil throws
      // IllegalArgumentException when any of the thirteen named columns is absent from the result,
      // so a schema mismatch fails before a single row is read.
      int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
      int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
      int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
      int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
      int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
      // Presized to the row count the cursor reports. An empty result gives an empty list, never
      // null.
      ArrayList channels = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int streamIdA = cursor.getInt(streamIdIndex);
        // profileId and name are read without an isNull check, so a SQL NULL in either reaches the
        // entity as a null String.
        String profileIdA = cursor.getString(profileIdIndex);
        String nameA = cursor.getString(nameIndex);
        int numberA = cursor.getInt(numberIndex);
        // The four optional text columns, logoUrl, categoryId, epgChannelId and streamCmd, are
        // checked with isNull first and stay null when the column holds NULL.
        boolean logoUrlNull = cursor.isNull(logoUrlIndex);
        String logoUrlA = null;
        if (!logoUrlNull) {
          logoUrlA = cursor.getString(logoUrlIndex);
        }
        String categoryIdA = null;
        if (!cursor.isNull(categoryIdIndex)) {
          categoryIdA = cursor.getString(categoryIdIndex);
        }
        String epgIdA = null;
        if (!cursor.isNull(epgChannelIdIndex)) {
          epgIdA = cursor.getString(epgChannelIdIndex);
        }
        // Flags are stored as integers and any nonzero value counts as true: a stored 1, or even
        // 2, gives true, and only 0 gives false.
        boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
        boolean locked = cursor.getInt(lockedIndex) != 0;
        boolean hidden = cursor.getInt(hiddenIndex) != 0;
        String cmdA = null;
        if (!cursor.isNull(streamCmdIndex)) {
          cmdA = cursor.getString(streamCmdIndex);
        }
        int archA = cursor.getInt(archiveDaysIndex);
        // adult is kept as an int here and becomes a boolean only when the entity is built, using
        // the same nonzero rule as the other flags.
        int adA = cursor.getInt(adultIndex);
        // Arguments go in the same order as the columns above. Several neighbours share a type,
        // such as the String ids and the three booleans, so swapping two of them would still
        // compile and silently misplace values.
        ChannelEntity channel =
            new ChannelEntity(
                streamIdA,
                profileIdA,
                nameA,
                numberA,
                logoUrlA,
                categoryIdA,
                epgIdA,
                isFavorite,
                locked,
                hidden,
                cmdA,
                archA,
                adA != 0);
        channels.add(channel);
      }
      // Returned as a raw list typed Object; the caller casts it back.
      return channels;
    } finally {
      // Closing in finally frees the cursor whether the loop finishes or a read throws.
      cursor.close();
    }
  }

  /**
   * Kind 9: the same thirteen-column mapping as kind 8, giving a list of ChannelEntity; the rows
   * differ only through the query passed to the constructor. The query is released in finalize,
   * not here.
   */
  private final Object loadChannelsB() {
    Cursor cursor =
        DBUtil.query((RoomDatabase)
                owner.database, this.query, false, null);
    try {
      // Every column name must be present in the result of this query, or the lookup throws before
      // any row is read.
      int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
      int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
      int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
      int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
      int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
      // An empty result gives an empty list rather than null.
      ArrayList channels = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int streamIdA = cursor.getInt(streamIdIndex);
        String profileIdA = cursor.getString(profileIdIndex);
        String nameA = cursor.getString(nameIndex);
        int numberA = cursor.getInt(numberIndex);
        boolean logoUrlNull = cursor.isNull(logoUrlIndex);
        String logoUrlA = null;
        if (!logoUrlNull) {
          logoUrlA = cursor.getString(logoUrlIndex);
        }
        String categoryIdA = null;
        if (!cursor.isNull(categoryIdIndex)) {
          categoryIdA = cursor.getString(categoryIdIndex);
        }
        String epgIdA = null;
        if (!cursor.isNull(epgChannelIdIndex)) {
          epgIdA = cursor.getString(epgChannelIdIndex);
        }
        // Any nonzero integer in a flag column reads as true.
        boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
        boolean locked = cursor.getInt(lockedIndex) != 0;
        boolean hidden = cursor.getInt(hiddenIndex) != 0;
        String cmdA = null;
        if (!cursor.isNull(streamCmdIndex)) {
          cmdA = cursor.getString(streamCmdIndex);
        }
        int archA = cursor.getInt(archiveDaysIndex);
        int adA = cursor.getInt(adultIndex);
        ChannelEntity channel =
            new ChannelEntity(
                streamIdA,
                profileIdA,
                nameA,
                numberA,
                logoUrlA,
                categoryIdA,
                epgIdA,
                isFavorite,
                locked,
                hidden,
                cmdA,
                archA,
                adA != 0);
        channels.add(channel);
      }
      return channels;
    } finally {
      // Only the cursor is closed; the query outlives this run until finalize.
      cursor.close();
    }
  }

  /**
   * Kind 10: another copy of the full channel mapping, returning every row as a ChannelEntity in
   * cursor order; finalize releases the query.
   */
  private final Object loadChannelsC() {
    Cursor cursor =
        DBUtil.query((RoomDatabase)
                owner.database, this.query, false, null);
    try {
      int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
      int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
      int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
      int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
      int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
      // Sized from getCount before the loop, so a result of 0 rows allocates an empty list.
      ArrayList channels = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int streamIdA = cursor.getInt(streamIdIndex);
        String profileIdA = cursor.getString(profileIdIndex);
        String nameA = cursor.getString(nameIndex);
        int numberA = cursor.getInt(numberIndex);
        // NULL in an optional text column leaves the matching field null instead of reading it as
        // a string.
        boolean logoUrlNull = cursor.isNull(logoUrlIndex);
        String logoUrlA = null;
        if (!logoUrlNull) {
          logoUrlA = cursor.getString(logoUrlIndex);
        }
        String categoryIdA = null;
        if (!cursor.isNull(categoryIdIndex)) {
          categoryIdA = cursor.getString(categoryIdIndex);
        }
        String epgIdA = null;
        if (!cursor.isNull(epgChannelIdIndex)) {
          epgIdA = cursor.getString(epgChannelIdIndex);
        }
        boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
        boolean locked = cursor.getInt(lockedIndex) != 0;
        boolean hidden = cursor.getInt(hiddenIndex) != 0;
        String cmdA = null;
        if (!cursor.isNull(streamCmdIndex)) {
          cmdA = cursor.getString(streamCmdIndex);
        }
        int archA = cursor.getInt(archiveDaysIndex);
        int adA = cursor.getInt(adultIndex);
        ChannelEntity channel =
            new ChannelEntity(
                streamIdA,
                profileIdA,
                nameA,
                numberA,
                logoUrlA,
                categoryIdA,
                epgIdA,
                isFavorite,
                locked,
                hidden,
                cmdA,
                archA,
                adA != 0);
        channels.add(channel);
      }
      return channels;
    } finally {
      // Closing the cursor here leaves the query unreleased for finalize.
      cursor.close();
    }
  }

  /**
   * Kind 11: the same channel mapping once more, row by row into a list, with the query released
   * in finalize.
   */
  private final Object loadChannelsD() {
    Cursor cursor =
        DBUtil.query((RoomDatabase)
                owner.database, this.query, false, null);
    try {
      int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
      int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
      int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
      int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
      int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
      int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
      // The list keeps rows in the order the cursor returns them.
      ArrayList channels = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int streamIdA = cursor.getInt(streamIdIndex);
        String profileIdA = cursor.getString(profileIdIndex);
        String nameA = cursor.getString(nameIndex);
        int numberA = cursor.getInt(numberIndex);
        boolean logoUrlNull = cursor.isNull(logoUrlIndex);
        String logoUrlA = null;
        if (!logoUrlNull) {
          logoUrlA = cursor.getString(logoUrlIndex);
        }
        String categoryIdA = null;
        if (!cursor.isNull(categoryIdIndex)) {
          categoryIdA = cursor.getString(categoryIdIndex);
        }
        String epgIdA = null;
        if (!cursor.isNull(epgChannelIdIndex)) {
          epgIdA = cursor.getString(epgChannelIdIndex);
        }
        boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
        boolean locked = cursor.getInt(lockedIndex) != 0;
        boolean hidden = cursor.getInt(hiddenIndex) != 0;
        String cmdA = null;
        if (!cursor.isNull(streamCmdIndex)) {
          cmdA = cursor.getString(streamCmdIndex);
        }
        // archiveDays and adult are read with getInt without an isNull check.
        int archA = cursor.getInt(archiveDaysIndex);
        int adA = cursor.getInt(adultIndex);
        ChannelEntity channel =
            new ChannelEntity(
                streamIdA,
                profileIdA,
                nameA,
                numberA,
                logoUrlA,
                categoryIdA,
                epgIdA,
                isFavorite,
                locked,
                hidden,
                cmdA,
                archA,
                adA != 0);
        channels.add(channel);
      }
      return channels;
    } finally {
      // Closed in finally so a failing read does not leave the cursor open.
      cursor.close();
    }
  }

  /**
   * Kind 15: reads column 0 of each row as an int and collects the values boxed as Integer,
   * whatever that column is named. Unlike the channel loaders it releases the query in finally,
   * right after closing the cursor, so finalize skips this kind.
   */
  private final Object loadIdsA() {
    RoomDatabase db =
        (RoomDatabase) owner.database;
    // Held in a local so the finally block releases the same query object this run executed.
    RoomSQLiteQuery qA =
        this.query;
    Cursor cursor = DBUtil.query(db, qA, false, null);
    try {
      // Presized from the cursor count; an empty result gives an empty list.
      ArrayList ids = new java.util.ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // There is no isNull check, so a row with NULL in column 0 is not skipped.
        int value = cursor.getInt(0);
        Integer boxed = value;
        ids.add(boxed);
      }
      return ids;
    } finally {
      cursor.close();
      // Release comes after close, so the cursor is finished with the statement before release
      // hands the query back to Room's pool of reusable queries; this callable must not run the
      // query again after that.
      qA.release();
    }
  }

  /**
   * Kind 16: the same position-based id list as kind 15, also releasing the query when the run
   * ends.
   */
  private final Object loadIdsB() {
    RoomDatabase db =
        (RoomDatabase) owner.database;
    RoomSQLiteQuery qB =
        this.query;
    Cursor cursor = DBUtil.query(db, qB, false, null);
    try {
      ArrayList ids = new java.util.ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Only the first column is read; any further columns in the result are ignored.
        int value = cursor.getInt(0);
        Integer boxed = value;
        ids.add(boxed);
      }
      return ids;
    } finally {
      cursor.close();
      // Released after the cursor closes, as in kind 15.
      qB.release();
    }
  }

  /**
   * Dispatches on queryKind and returns the converted result as a plain Object, so each caller
   * casts to the type its kind produces. Exceptions from the database or from a missing column
   * propagate unchanged, after the cursor has been closed and, for kinds released in call, after
   * the query has been released.
   */
  @Override
  public final Object call() {
    // Every case returns from inside its own try or through a helper, so no case falls through
    // into the next one.
    switch (this.queryKind) {
      // Kind 0: inline list of ChannelEntity from the named columns; the query is left for
      // finalize.
      case 0:
        {
          // Cast to RoomDatabase on each run, so the cast cost and any ClassCastException come
          // with every call, not once.
          Cursor cursor =
              DBUtil.query((RoomDatabase)
                      owner.database, this.query, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // An empty cursor skips the loop and returns an empty list.
            ArrayList channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              // Nonzero means true for each flag, so 1 gives true and 0 gives false.
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            // Only the cursor is closed here; kind 0 is among the kinds finalize releases.
            cursor.close();
          }
        }
      // Kind 1: the same channel list as kind 0, but the query is released when the run ends, so
      // finalize leaves kind 1 alone.
      case 1:
        {
          // Locals hold the same database and query the other cases read from the fields; q is the
          // object released in finally.
          RoomDatabase db =
              (RoomDatabase) owner.database;
          RoomSQLiteQuery q =
              this.query;
          Cursor cursor = DBUtil.query(db, q, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // Presized to the row count, empty when the result has no rows.
            ArrayList channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            cursor.close();
            // Released after the cursor closes, as the last step of the run.
            q.release();
          }
        }
      // Kind 2: inline list of ChannelEntity, query released later by finalize.
      case 2:
        {
          Cursor cursor =
              DBUtil.query((RoomDatabase)
                      owner.database, this.query, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // Rows are appended in cursor order, so any ordering comes from the query itself.
            ArrayList channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            // Cursor closed; the query stays held until finalize.
            cursor.close();
          }
        }
      // Kind 3: the same list mapping with the query call written on one line; finalize releases
      // the query.
      case 3:
        {
          Cursor cursor = DBUtil.query((RoomDatabase) owner.database, this.query, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // The fully qualified name is the same java.util.ArrayList imported above.
            ArrayList channels = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            // Only the cursor is closed here.
            cursor.close();
          }
        }
      // Kind 4: inline list of ChannelEntity from the thirteen named columns; released by
      // finalize.
      case 4:
        {
          Cursor cursor =
              DBUtil.query((RoomDatabase)
                      owner.database, this.query, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            ArrayList channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              // A NULL logo URL stays null in the entity rather than becoming an empty string.
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            // The query is not released here; kind 4 is in finalize's list.
            cursor.close();
          }
        }
      // Kind 5: single-entity lookup. Only the first row is read, further rows are ignored, and an
      // empty result returns null; the query is released when the run ends.
      case 5:
        {
          RoomDatabase db =
              (RoomDatabase) owner.database;
          RoomSQLiteQuery q =
              this.query;
          Cursor cursor = DBUtil.query(db, q, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // moveToFirst returns false on an empty cursor, which takes the else branch and
            // returns the null held in result.
            boolean found = cursor.moveToFirst();
            ChannelEntity result = null;
            if (found) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              // Set through an if instead of an expression, but the rule is the same: 0 gives
              // false and any other value true.
              boolean hidden = false;
              if (cursor.getInt(hiddenIndex) != 0) {
                hidden = true;
              }
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              // Converted to a boolean here, unlike the list branches that convert it inside the
              // constructor call.
              boolean adult = cursor.getInt(adultIndex) != 0;
              return new ChannelEntity(
                  streamIdA,
                  profileIdA,
                  nameA,
                  numberA,
                  logoUrlA,
                  categoryIdA,
                  epgIdA,
                  isFavorite,
                  locked,
                  hidden,
                  cmdA,
                  archA,
                  adult);
            } else {
              // Still null at this point, since result is never assigned.
              return result;
            }
          } finally {
            // The cursor is closed before the query is released, the same order as the other
            // releasing kinds.
            cursor.close();
            q.release();
          }
        }
      // Kind 6: nullable Boolean from column 0 of the first row. No row gives null, a NULL value
      // gives null, and otherwise any nonzero int gives true, so a stored 5 gives true and 0 gives
      // false. Finalize releases the query.
      case 6:
        {
          Cursor cursor = DBUtil.query((RoomDatabase) owner.database, this.query, false, null);
          try {
            // The inner conditional mixes null with a boolean, so its type is Boolean; the outer
            // one keeps that type, and the null is returned as is instead of being unboxed.
            return cursor.moveToFirst()
                ? cursor.isNull(0) ? null : cursor.getInt(0) != 0
                : null;
          } finally {
            cursor.close();
          }
        }
      // Kind 7: inline list of ChannelEntity using the full named-column mapping; the query is
      // left for finalize.
      case 7:
        {
          Cursor cursor = DBUtil.query((RoomDatabase) owner.database, this.query, false, null);
          try {
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int streamCmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamCmd");
            int archiveDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveDays");
            int adultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
            // An empty result yields an empty list.
            ArrayList channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              int streamIdA = cursor.getInt(streamIdIndex);
              String profileIdA = cursor.getString(profileIdIndex);
              String nameA = cursor.getString(nameIndex);
              int numberA = cursor.getInt(numberIndex);
              boolean logoUrlNull = cursor.isNull(logoUrlIndex);
              String logoUrlA = null;
              if (!logoUrlNull) {
                logoUrlA = cursor.getString(logoUrlIndex);
              }
              String categoryIdA = null;
              if (!cursor.isNull(categoryIdIndex)) {
                categoryIdA = cursor.getString(categoryIdIndex);
              }
              String epgIdA = null;
              if (!cursor.isNull(epgChannelIdIndex)) {
                epgIdA = cursor.getString(epgChannelIdIndex);
              }
              boolean isFavorite = cursor.getInt(favoriteIndex) != 0;
              boolean locked = cursor.getInt(lockedIndex) != 0;
              boolean hidden = cursor.getInt(hiddenIndex) != 0;
              String cmdA = null;
              if (!cursor.isNull(streamCmdIndex)) {
                cmdA = cursor.getString(streamCmdIndex);
              }
              int archA = cursor.getInt(archiveDaysIndex);
              int adA = cursor.getInt(adultIndex);
              ChannelEntity channel =
                  new ChannelEntity(
                      streamIdA,
                      profileIdA,
                      nameA,
                      numberA,
                      logoUrlA,
                      categoryIdA,
                      epgIdA,
                      isFavorite,
                      locked,
                      hidden,
                      cmdA,
                      archA,
                      adA != 0);
              channels.add(channel);
            }
            return channels;
          } finally {
            // Only the cursor is closed for kind 7.
            cursor.close();
          }
        }
      // Kinds 8 to 11 run the same channel mapping through separate helpers; finalize releases
      // each of their queries.
      case 8:
        return this.loadChannelsA();
      case 9:
        return this.loadChannelsB();
      case 10:
        return this.loadChannelsC();
      case 11:
        return this.loadChannelsD();
      // Kind 12: count from column 0 of the first row, or 0 when the result has no rows; the int
      // is boxed to Integer on return. The query is released in finalize.
      case 12:
        {
          Cursor cursor = DBUtil.query((RoomDatabase) owner.database, this.query, false, null);
          try {
            // Both branches are int, so a missing row returns 0, not null.
            return cursor.moveToFirst()
                ? cursor.getInt(0)
                : 0;
          } finally {
            cursor.close();
          }
        }
      // Kind 13: the same first-column count as kind 12, but the query is released when the run
      // ends.
      case 13:
        {
          RoomDatabase db =
              (RoomDatabase) owner.database;
          RoomSQLiteQuery q =
              this.query;
          Cursor cursor = DBUtil.query(db, q, false, null);
          try {
            return cursor.moveToFirst()
                ? cursor.getInt(0)
                : 0;
          } finally {
            cursor.close();
            // Released after the cursor closes, so finalize skips kind 13.
            q.release();
          }
        }
      // Kind 14: pairs read by position, column 0 as the category id and column 1 as the count,
      // whatever they are named. For example a row of news and 12 becomes a CategoryCount holding
      // news and 12. The query is released in finalize.
      case 14:
        {
          Cursor cursor =
              DBUtil.query((RoomDatabase)
                      owner.database, this.query, false, null);
          try {
            ArrayList counts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Read without an isNull check, so a NULL category id reaches CategoryCount as null.
              String categoryIdA = cursor.getString(0);
              int countA = cursor.getInt(1);
              CategoryCount categoryCount = new CategoryCount(categoryIdA, countA);
              counts.add(categoryCount);
            }
            return counts;
          } finally {
            cursor.close();
          }
        }
      // Kinds 15 and 16 delegate to the id helpers, which release the query themselves.
      case 15:
        return this.loadIdsA();
      case 16:
        return this.loadIdsB();
      // Any other kind, including negative values and values of 17 or more, builds the same id
      // list as kinds 15 and 16 and releases the query. Finalize's default branch does not
      // release, so these kinds are released exactly once.
      default:
        {
          RoomDatabase db =
              (RoomDatabase) owner.database;
          RoomSQLiteQuery q =
              this.query;
          Cursor cursor = DBUtil.query(db, q, false, null);
          try {
            ArrayList ids = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Column 0 is read by position, so the query must put the id first.
              int value = cursor.getInt(0);
              Integer boxed = value;
              ids.add(boxed);
            }
            return ids;
          } finally {
            cursor.close();
            // Released last, after the cursor is closed.
            q.release();
          }
        }
    }
  }

  /// Queries that are not released right after each run are released once this
  /// callable is collected.
  @Override
  public void finalize() throws java.lang.Throwable {
    // The listed kinds are exactly those whose branches in call never release the query, so each
    // kind is released in one place only: here for these, in call for the rest.
    switch (queryKind) {
      case 0:
      case 2:
      case 3:
      case 4:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 14:
        // Runs only when the garbage collector finalizes this object, so these queries stay held
        // until then.
        this.query.release();
        return;
      default:
        // Kinds already released in call only pass on to Object's finalize, which does nothing.
        super.finalize();
        return;
    }
  }
}
