/*
 * Holds every schema change for the Room database in one Migration class and chooses the SQL to
 * run by a step number rather than by version. The version-to-step mapping lives in Migrations, so
 * step numbers do not follow version order. Room calls migrate with its SupportSQLiteDatabase for
 * each hop. Most steps are plain DDL. Steps 9 and 10 also scan rows and ask
 * ChannelRuleOps.isAdultName whether to flag categories, channels and VOD items, and step 10 then
 * derives adult groups from those flags.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.iptv.model.ChannelRuleOps;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class MigrationStep extends Migration {
  /**
   * Selects the branch in migrate; values 0 to 16 have their own case, and any other value falls
   * through to default.
   */
  public final int step;

  public MigrationStep(int startVersion, int endVersion, int step) {
    super(startVersion, endVersion);
    this.step = step;
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    switch (this.step) {
      case 0:
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelEpgId_startEpochSeconds` ON `epg` (`channelEpgId`, `startEpochSeconds`)");
        return;
      case 1:
        // Step 1 runs after step 0, and by then the composite index from step 0 begins with the
        // same channelEpgId column.
        db.execSQL("DROP INDEX IF EXISTS `index_epg_channelEpgId`");
        return;
      case 2:
        // The added columns are nullable, so existing rows read NULL for year.
        db.execSQL("ALTER TABLE `epg` ADD COLUMN `year` TEXT");
        db.execSQL("ALTER TABLE `epg_stage` ADD COLUMN `year` TEXT");
        db.execSQL("ALTER TABLE `short_epg` ADD COLUMN `year` TEXT");
        return;
      case 3:
        // SQLite cannot change a primary key in place, so the table is rebuilt in order: create
        // the new shape, copy rows with isSeries set to 0, drop the old table, then rename. INSERT
        // OR REPLACE keeps only the last of any rows that share the new key.
        rebuildTable(db, "CREATE TABLE IF NOT EXISTS `recently_viewed_v14` (\n    `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL,\n    `logoUrl` TEXT, `isLive` INTEGER NOT NULL, `viewedAt` INTEGER NOT NULL,\n    `isSeries` INTEGER NOT NULL,\n    PRIMARY KEY(`profileId`, `streamId`, `isLive`, `isSeries`)\n)", "INSERT OR REPLACE INTO `recently_viewed_v14`\n    (`profileId`, `streamId`, `name`, `logoUrl`, `isLive`, `viewedAt`, `isSeries`)\nSELECT `profileId`, `streamId`, `name`, `logoUrl`, `isLive`, `viewedAt`, 0\nFROM `recently_viewed`", "DROP TABLE `recently_viewed`", "ALTER TABLE `recently_viewed_v14` RENAME TO `recently_viewed`");
        // Dropping the old table also dropped its indexes, so the viewedAt index is created again
        // on the renamed table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recently_viewed_viewedAt` ON `recently_viewed` (`viewedAt`)");
        return;
      case 4:
        // SQLite only allows adding a NOT NULL column with a non-null default; existing channels
        // get 0.
        db.execSQL("ALTER TABLE `channels` ADD COLUMN `archiveDays` INTEGER NOT NULL DEFAULT 0");
        return;
      case 5:
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_profileId` ON `reminders` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_startSec` ON `reminders` (`startSec`)");
        return;
      case 6:
        db.execSQL("CREATE TABLE IF NOT EXISTS `recording_rules` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `epgChannelId` TEXT, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recording_rules_profileId` ON `recording_rules` (`profileId`)");
        return;
      case 7:
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_items_profileId_isSeries_name` ON `vod_items` (`profileId`, `isSeries`, `name`)");
        // break has the same effect as return here, because nothing follows the switch.
        break;
      case 8:
        // Clears both EPG tables, then prefixes ids with '@', the profileId's length, ':' and the
        // profileId. For example, profile "abc" and id "42" give "@3:abc42". The length lets the
        // profile part be split off even when it contains ':'.
        rebuildTable(db, "DELETE FROM epg", "DELETE FROM epg_stage", "UPDATE recordings SET id = '@' || length(profileId) || ':' || profileId || id", "UPDATE reminders SET id = '@' || length(profileId) || ':' || profileId || id");
        // The same prefix is applied to epgChannelId here, and in the next two tables, only where
        // the value is not NULL, so missing ids stay missing.
        db.execSQL("UPDATE recording_rules SET id = '@' || length(profileId) || ':' || profileId || id, epgChannelId = CASE WHEN epgChannelId IS NULL THEN NULL ELSE '@' || length(profileId) || ':' || profileId || epgChannelId END");
        db.execSQL("UPDATE channels SET epgChannelId = '@' || length(profileId) || ':' || profileId || epgChannelId WHERE epgChannelId IS NOT NULL");
        db.execSQL("UPDATE short_epg SET channelEpgId = '@' || length(profileId) || ':' || profileId || channelEpgId WHERE channelEpgId IS NOT NULL");
        return;
      case 9:
        // Every existing category starts at 0; the loop below sets 1 where the name qualifies.
        db.execSQL("ALTER TABLE `categories` ADD COLUMN `adult` INTEGER NOT NULL DEFAULT 0");
        // Rows are matched back by profileId and id, and a NULL name is tested as an empty string.
        Cursor cursor = db.query("SELECT profileId, id, name FROM categories");
        try {
          while (cursor.moveToNext()) {
            String key = cursor.getString(2);
            String str = key == null ? "" : key;
            if (ChannelRuleOps.isAdultName(str)) {
              Object[] args = new Object[]{cursor.getString(0), cursor.getString(1)};
              db.execSQL("UPDATE categories SET adult = 1 WHERE profileId = ? AND id = ?", args);
            }
          }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        return;
      case 10:
        db.execSQL("ALTER TABLE `channels` ADD COLUMN `adult` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `vod_items` ADD COLUMN `adult` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE TABLE IF NOT EXISTS `adult_groups` (`profileId` TEXT NOT NULL, `kind` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `kind`, `categoryId`))");
        for (String table : CollectionsKt.listOf(new String[]{"channels", "vod_items"})) {
          // The SQL filter only narrows the candidates to names containing "xx" or "adult", or any
          // character outside printable ASCII from space to tilde. isAdultName makes the final
          // decision, and rows the filter skips keep adult = 0.
          Cursor c = db.query(("SELECT _rowid_, name FROM " + table) + " WHERE name LIKE '%xx%' OR name LIKE '%adult%' OR name GLOB '*[^ -~]*'");
          try {
            while (c.moveToNext()) {
              String key = c.getString(1);
              String str = key == null ? "" : key;
              if (ChannelRuleOps.isAdultName(str)) {
                // Rows are updated by _rowid_, which identifies each row whatever its key columns
                // are.
                db.execSQL(("UPDATE " + table) + " SET adult = 1 WHERE _rowid_ = ?", new Object[]{c.getLong(0)});
              }
            }
          } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(c, th);
            }
          }
          CloseableKt.closeFinally(c, null);
        }
        // This runs after the row flags are set, because the group rules below read them. OR
        // IGNORE skips groups that an earlier statement already added.
        db.execSQL("INSERT OR IGNORE INTO adult_groups SELECT profileId, kind, categoryId FROM categories WHERE adult = 1");
        // A category counts as adult when its flagged items are a strict majority and number at
        // least two. For example, 3 of 5 gives 6 > 5 and passes, while 1 of 1 gives 2 > 1 but
        // fails the minimum of two.
        db.execSQL("INSERT OR IGNORE INTO adult_groups SELECT profileId, 'LIVE', categoryId FROM channels WHERE categoryId IS NOT NULL GROUP BY profileId, categoryId HAVING SUM(adult) * 2 > COUNT(*) AND SUM(adult) >= 2");
        // VOD and series items are grouped separately by isSeries, which gives kind SERIES or VOD.
        db.execSQL("INSERT OR IGNORE INTO adult_groups SELECT profileId, CASE WHEN isSeries THEN 'SERIES' ELSE 'VOD' END, categoryId FROM vod_items WHERE categoryId IS NOT NULL GROUP BY profileId, isSeries, categoryId HAVING SUM(adult) * 2 > COUNT(*) AND SUM(adult) >= 2");
        return;
      case 11:
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_epgChannelId` ON `channels` (`epgChannelId`)");
        return;
      case 12:
        // The table is dropped and created empty, so existing rows are not carried over; its
        // primary key here is profileId and streamId only.
        db.execSQL("DROP TABLE IF EXISTS `recently_viewed`");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recently_viewed` (`profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `isLive` INTEGER NOT NULL, `viewedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recently_viewed_viewedAt` ON `recently_viewed` (`viewedAt`)");
        return;
      case 13:
        // Each CREATE uses IF NOT EXISTS, so an existing recordings table is left as it is and
        // only missing indexes are added.
        rebuildTable(db, "CREATE TABLE IF NOT EXISTS `recordings` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `endSec` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `filePath` TEXT, `sizeBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_recordings_profileId` ON `recordings` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)", "CREATE INDEX IF NOT EXISTS `index_recordings_startSec` ON `recordings` (`startSec`)");
        return;
      case 14:
        rebuildTable(db, "CREATE TABLE IF NOT EXISTS `short_epg` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelEpgId` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`))", "CREATE INDEX IF NOT EXISTS `index_short_epg_profileId` ON `short_epg` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_short_epg_streamId` ON `short_epg` (`streamId`)", "CREATE INDEX IF NOT EXISTS `index_short_epg_endEpochSeconds` ON `short_epg` (`endEpochSeconds`)");
        return;
      case 15:
        db.execSQL("ALTER TABLE `channels` ADD COLUMN `streamCmd` TEXT");
        db.execSQL("ALTER TABLE `vod_items` ADD COLUMN `streamCmd` TEXT");
        return;
      case 16:
        db.execSQL("ALTER TABLE `categories` ADD COLUMN `locked` INTEGER NOT NULL DEFAULT 0");
        return;
      default:
        // Reached by step 17, which Migrations uses for the 9 to 10 hop; IF NOT EXISTS makes it a
        // no-op when epg_stage already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_stage` (`id` TEXT NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        return;
    }
  }

  /** Runs the statements in order. */
  private static void rebuildTable(SupportSQLiteDatabase db, String... statements) {
    // An exception from any statement stops the rest, so callers list statements in dependency
    // order, as in step 3's create, copy, drop and rename.
    for (String sql : statements) {
      db.execSQL(sql);
    }
  }
}
