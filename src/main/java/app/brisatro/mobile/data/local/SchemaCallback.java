/*
 * Room's open helper calls this delegate to build, clear, notify and check the app's local
 * database. createAllTables issues one CREATE TABLE statement per table, plus its indexes, and
 * then records IDENTITY_HASH in room_master_table. dropAllTables removes the same eleven tables
 * and then tells the database's callbacks. onCreate and onOpen only pass the event on to those
 * callbacks; onOpen first attaches the opened connection to the database object. onValidateSchema
 * describes each table as the entities expect it, reads the real layout from SQLite, and stops at
 * the first table that differs.
 */
package app.brisatro.mobile.data.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Arrays;
import java.util.List;

/**
 * The open-helper delegate Room generates for XtreamDatabase (schema version 21): it creates the
 * eleven tables with the columns the last migration (20 -> 21) leaves, drops them for a destructive
 * migration, and checks after a migration that each table matches what the entities expect.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Handed to RoomOpenHelper.Delegate through super(VERSION); it is the schema version the table
     * definitions below describe.
     */
    public static final int VERSION = 21;
    /**
     * Written into room_master_table by createAllTables, so it has to change whenever the
     * statements or the expected TableInfo below change.
     */
    public static final String IDENTITY_HASH = "1b87e54613d1dfdc367ff489e1f599b2";
    /**
     * Gives access to the callbacks() list that dropAllTables, onCreate and onOpen notify, and
     * receives the opened connection in onOpen.
     */
    public final XtreamDatabase_Impl database;

    /**
     * The delegate keeps no state of its own beyond this reference, so the same instance can serve
     * every open of the database.
     */
    public SchemaCallback(XtreamDatabase_Impl database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement a no-op on a table that already exists. Running this
        // again does not fail, but it also leaves an older table with different columns unchanged.
        // The composite key (profileId, id) lets one category id appear once under each profile,
        // e.g. id "5" under two profiles gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `kind` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `locked` INTEGER NOT NULL DEFAULT 0, `adult` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profileId`, `id`))");
        // The key (profileId, streamId) allows one row per stream per profile. archiveDays and
        // adult carry DEFAULT 0, which onValidateSchema expects as the default "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`streamId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `logoUrl` TEXT, `categoryId` TEXT, `epgChannelId` TEXT, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `streamCmd` TEXT, `archiveDays` INTEGER NOT NULL DEFAULT 0, `adult` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profileId`, `streamId`))");
        // A non-unique index, so many channels may share one epgChannelId or leave it null.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_epgChannelId` ON `channels` (`epgChannelId`)");
        // Unlike channels, the key here is the single text rowId, so the same streamId and
        // profileId may occur in more than one row as long as rowId differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_items` (`rowId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `posterUrl` TEXT, `categoryId` TEXT, `rating` REAL, `quality` TEXT, `year` TEXT, `containerExt` TEXT NOT NULL, `isSeries` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `streamCmd` TEXT, `adult` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`rowId`))");
        // Column order matters: the index serves lookups that filter on profileId, then isSeries,
        // and sort or filter by name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_items_profileId_isSeries_name` ON `vod_items` (`profileId`, `isSeries`, `name`)");
        // Programme start and end are stored as whole seconds in INTEGER columns. The index leads
        // with channelEpgId so that one channel's entries sit together ordered by start.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg` (`id` TEXT NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, `year` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelEpgId_startEpochSeconds` ON `epg` (`channelEpgId`, `startEpochSeconds`)");
        // Same columns and key as epg but with no index; onValidateSchema also expects an empty
        // index set for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_stage` (`id` TEXT NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, `year` TEXT, PRIMARY KEY(`id`))");
        // The four-column key keeps separate entries for one stream per profile when isLive or
        // isSeries differ, e.g. stream 7 as live and as non-live gives two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recently_viewed` (`profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `isLive` INTEGER NOT NULL, `viewedAt` INTEGER NOT NULL, `isSeries` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`, `isLive`, `isSeries`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recently_viewed_viewedAt` ON `recently_viewed` (`viewedAt`)");
        // Besides the key on id, three single-column indexes follow: profileId, status and
        // startSec.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `endSec` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `filePath` TEXT, `sizeBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_profileId` ON `recordings` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recordings_startSec` ON `recordings` (`startSec`)");
        // Keyed by (profileId, id) like categories, so the same id may recur across profiles.
        // channelEpgId may be null here, unlike in epg.
        db.execSQL("CREATE TABLE IF NOT EXISTS `short_epg` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelEpgId` TEXT, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, `year` TEXT, PRIMARY KEY(`profileId`, `id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_short_epg_profileId` ON `short_epg` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_short_epg_streamId` ON `short_epg` (`streamId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_short_epg_endEpochSeconds` ON `short_epg` (`endEpochSeconds`)");
        // Holds the same identifying columns as recordings but without end time, URL, status or
        // file fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `startSec` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_profileId` ON `reminders` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_startSec` ON `reminders` (`startSec`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recording_rules` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `epgChannelId` TEXT, `channelName` TEXT NOT NULL, `logoUrl` TEXT, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recording_rules_profileId` ON `recording_rules` (`profileId`)");
        // Every column belongs to the primary key, so a row exists only to mark one (profileId,
        // kind, categoryId) triple, and inserting the same triple again breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `adult_groups` (`profileId` TEXT NOT NULL, `kind` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `kind`, `categoryId`))");
        // Room's own bookkeeping table; it is neither dropped in dropAllTables nor checked in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed at 42 and INSERT OR REPLACE overwrites it, so the table never holds
        // more than that one row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No table declares a foreign key (each expected foreign-key set below is empty), so the
        // drop order carries no dependency.
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `vod_items`");
        db.execSQL("DROP TABLE IF EXISTS `epg`");
        db.execSQL("DROP TABLE IF EXISTS `epg_stage`");
        db.execSQL("DROP TABLE IF EXISTS `recently_viewed`");
        db.execSQL("DROP TABLE IF EXISTS `recordings`");
        db.execSQL("DROP TABLE IF EXISTS `short_epg`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        db.execSQL("DROP TABLE IF EXISTS `recording_rules`");
        db.execSQL("DROP TABLE IF EXISTS `adult_groups`");
        // The list may be null, so it is checked before iterating; an empty list simply notifies
        // nobody.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                // Each callback is told only after all eleven tables are gone, so it sees an empty
                // schema apart from room_master_table.
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The tables themselves are made in createAllTables; this only forwards the event, in list
        // order.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is attached before any callback runs, so callbacks that go through the
        // database object find it already open.
        database.attachOpenedDatabase(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and removes Room's FTS sync triggers via DBUtil.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing is re-created after a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes name, SQLite type, not-null flag, primary-key position,
        // default value and origin. Position 0 means the column is outside the key; otherwise it
        // is the 1-based place in PRIMARY KEY. Here profileId is 1 and id is 2, matching PRIMARY
        // KEY(`profileId`, `id`). The map capacity equals the column count, nine.
        HashMap<String, TableInfo.Column> columnsCategories = new HashMap<>(9);
        columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the text "0" so it equals the DEFAULT 0 that TableInfo.read
        // finds in the table; a mismatch here fails validation.
        columnsCategories.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        columnsCategories.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because categories declares neither foreign keys nor indexes; an
        // extra index in the real table would then count as a difference.
        HashSet<TableInfo.ForeignKey> foreignKeysCategories = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesCategories = new HashSet<>(0);
        TableInfo infoCategories = new TableInfo("categories", columnsCategories, foreignKeysCategories, indicesCategories);
        // Reads the columns, foreign keys and indexes the table actually has in this connection.
        TableInfo existingCategories = TableInfo.read(db, "categories");
        // TableInfo.equals compares name, columns, foreign keys and indexes. The first mismatch
        // ends the check, so tables later in the sequence are not looked at.
        if (!infoCategories.equals(existingCategories)) {
            // The message names the table and its entity and prints both the expected and the
            // found description, which makes the differing column easy to spot.
            return new RoomOpenHelper.ValidationResult(false, "categories(CategoryEntity).\n Expected:\n" + infoCategories + "\n Found:\n" + existingCategories);
        }
        HashMap<String, TableInfo.Column> columnsChannels = new HashMap<>(13);
        // Position 2 after profileId's 1 reproduces the key order (profileId, streamId).
        columnsChannels.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("streamCmd", new TableInfo.Column("streamCmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // archiveDays and adult are the only channel columns with a default, as in the CREATE
        // statement.
        columnsChannels.put("archiveDays", new TableInfo.Column("archiveDays", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        columnsChannels.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysChannels = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesChannels = new HashSet<>(1);
        // Not unique, one column, ascending; name, column list and order all take part in the
        // comparison.
        indicesChannels.add(new TableInfo.Index("index_channels_epgChannelId", false, Arrays.asList("epgChannelId"), Arrays.asList("ASC")));
        TableInfo infoChannels = new TableInfo("channels", columnsChannels, foreignKeysChannels, indicesChannels);
        TableInfo existingChannels = TableInfo.read(db, "channels");
        if (!infoChannels.equals(existingChannels)) {
            return new RoomOpenHelper.ValidationResult(false, "channels(ChannelEntity).\n Expected:\n" + infoChannels + "\n Found:\n" + existingChannels);
        }
        HashMap<String, TableInfo.Column> columnsVoditems = new HashMap<>(14);
        // rowId is the only key column, so its position is 1 and every other column is 0.
        columnsVoditems.put("rowId", new TableInfo.Column("rowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is the only floating-point column; it is nullable, so a rating may be absent.
        columnsVoditems.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("containerExt", new TableInfo.Column("containerExt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("isSeries", new TableInfo.Column("isSeries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("streamCmd", new TableInfo.Column("streamCmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsVoditems.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysVoditems = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesVoditems = new HashSet<>(1);
        // The column list and the ascending orders pair up by position: three columns, three
        // orders.
        indicesVoditems.add(new TableInfo.Index("index_vod_items_profileId_isSeries_name", false, Arrays.asList("profileId", "isSeries", "name"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo infoVoditems = new TableInfo("vod_items", columnsVoditems, foreignKeysVoditems, indicesVoditems);
        TableInfo existingVoditems = TableInfo.read(db, "vod_items");
        if (!infoVoditems.equals(existingVoditems)) {
            return new RoomOpenHelper.ValidationResult(false, "vod_items(VodEntity).\n Expected:\n" + infoVoditems + "\n Found:\n" + existingVoditems);
        }
        HashMap<String, TableInfo.Column> columnsEpg = new HashMap<>(7);
        // id alone is the key, position 1.
        columnsEpg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("channelEpgId", new TableInfo.Column("channelEpgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("startEpochSeconds", new TableInfo.Column("startEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("endEpochSeconds", new TableInfo.Column("endEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpg.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysEpg = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesEpg = new HashSet<>(1);
        indicesEpg.add(new TableInfo.Index("index_epg_channelEpgId_startEpochSeconds", false, Arrays.asList("channelEpgId", "startEpochSeconds"), Arrays.asList("ASC", "ASC")));
        TableInfo infoEpg = new TableInfo("epg", columnsEpg, foreignKeysEpg, indicesEpg);
        TableInfo existingEpg = TableInfo.read(db, "epg");
        if (!infoEpg.equals(existingEpg)) {
            return new RoomOpenHelper.ValidationResult(false, "epg(EpgEntity).\n Expected:\n" + infoEpg + "\n Found:\n" + existingEpg);
        }
        HashMap<String, TableInfo.Column> columnsEpgstage = new HashMap<>(7);
        columnsEpgstage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("channelEpgId", new TableInfo.Column("channelEpgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("startEpochSeconds", new TableInfo.Column("startEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("endEpochSeconds", new TableInfo.Column("endEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsEpgstage.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysEpgstage = new HashSet<>(0);
        // No index is expected here, unlike epg, matching the bare CREATE TABLE for epg_stage.
        HashSet<TableInfo.Index> indicesEpgstage = new HashSet<>(0);
        TableInfo infoEpgstage = new TableInfo("epg_stage", columnsEpgstage, foreignKeysEpgstage, indicesEpgstage);
        TableInfo existingEpgstage = TableInfo.read(db, "epg_stage");
        if (!infoEpgstage.equals(existingEpgstage)) {
            return new RoomOpenHelper.ValidationResult(false, "epg_stage(EpgStageEntity).\n Expected:\n" + infoEpgstage + "\n Found:\n" + existingEpgstage);
        }
        HashMap<String, TableInfo.Column> columnsRecentlyviewed = new HashMap<>(7);
        // The four key columns carry positions 1 to 4 in PRIMARY KEY order: profileId, streamId,
        // isLive, isSeries.
        columnsRecentlyviewed.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("viewedAt", new TableInfo.Column("viewedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecentlyviewed.put("isSeries", new TableInfo.Column("isSeries", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysRecentlyviewed = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesRecentlyviewed = new HashSet<>(1);
        indicesRecentlyviewed.add(new TableInfo.Index("index_recently_viewed_viewedAt", false, Arrays.asList("viewedAt"), Arrays.asList("ASC")));
        TableInfo infoRecentlyviewed = new TableInfo("recently_viewed", columnsRecentlyviewed, foreignKeysRecentlyviewed, indicesRecentlyviewed);
        TableInfo existingRecentlyviewed = TableInfo.read(db, "recently_viewed");
        if (!infoRecentlyviewed.equals(existingRecentlyviewed)) {
            return new RoomOpenHelper.ValidationResult(false, "recently_viewed(RecentEntity).\n Expected:\n" + infoRecentlyviewed + "\n Found:\n" + existingRecentlyviewed);
        }
        HashMap<String, TableInfo.Column> columnsRecordings = new HashMap<>(13);
        columnsRecordings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("startSec", new TableInfo.Column("startSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("endSec", new TableInfo.Column("endSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("sizeBytes", new TableInfo.Column("sizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordings.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysRecordings = new HashSet<>(0);
        // Capacity three for the profileId, status and startSec indexes added next; the set's
        // order plays no part in the comparison.
        HashSet<TableInfo.Index> indicesRecordings = new HashSet<>(3);
        indicesRecordings.add(new TableInfo.Index("index_recordings_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        indicesRecordings.add(new TableInfo.Index("index_recordings_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        indicesRecordings.add(new TableInfo.Index("index_recordings_startSec", false, Arrays.asList("startSec"), Arrays.asList("ASC")));
        TableInfo infoRecordings = new TableInfo("recordings", columnsRecordings, foreignKeysRecordings, indicesRecordings);
        TableInfo existingRecordings = TableInfo.read(db, "recordings");
        if (!infoRecordings.equals(existingRecordings)) {
            return new RoomOpenHelper.ValidationResult(false, "recordings(RecordingEntity).\n Expected:\n" + infoRecordings + "\n Found:\n" + existingRecordings);
        }
        HashMap<String, TableInfo.Column> columnsShortepg = new HashMap<>(10);
        // id is second in the key after profileId, as in categories.
        columnsShortepg.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("channelEpgId", new TableInfo.Column("channelEpgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("startEpochSeconds", new TableInfo.Column("startEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("endEpochSeconds", new TableInfo.Column("endEpochSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("fetchedAt", new TableInfo.Column("fetchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsShortepg.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysShortepg = new HashSet<>(0);
        // Three indexes, on profileId, streamId and endEpochSeconds, each on one column.
        HashSet<TableInfo.Index> indicesShortepg = new HashSet<>(3);
        indicesShortepg.add(new TableInfo.Index("index_short_epg_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        indicesShortepg.add(new TableInfo.Index("index_short_epg_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        indicesShortepg.add(new TableInfo.Index("index_short_epg_endEpochSeconds", false, Arrays.asList("endEpochSeconds"), Arrays.asList("ASC")));
        TableInfo infoShortepg = new TableInfo("short_epg", columnsShortepg, foreignKeysShortepg, indicesShortepg);
        TableInfo existingShortepg = TableInfo.read(db, "short_epg");
        if (!infoShortepg.equals(existingShortepg)) {
            return new RoomOpenHelper.ValidationResult(false, "short_epg(ShortEpgEntity).\n Expected:\n" + infoShortepg + "\n Found:\n" + existingShortepg);
        }
        HashMap<String, TableInfo.Column> columnsReminders = new HashMap<>(8);
        columnsReminders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("startSec", new TableInfo.Column("startSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsReminders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysReminders = new HashSet<>(0);
        // Two single-column indexes, on profileId and startSec.
        HashSet<TableInfo.Index> indicesReminders = new HashSet<>(2);
        indicesReminders.add(new TableInfo.Index("index_reminders_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        indicesReminders.add(new TableInfo.Index("index_reminders_startSec", false, Arrays.asList("startSec"), Arrays.asList("ASC")));
        TableInfo infoReminders = new TableInfo("reminders", columnsReminders, foreignKeysReminders, indicesReminders);
        TableInfo existingReminders = TableInfo.read(db, "reminders");
        if (!infoReminders.equals(existingReminders)) {
            return new RoomOpenHelper.ValidationResult(false, "reminders(ReminderEntity).\n Expected:\n" + infoReminders + "\n Found:\n" + existingReminders);
        }
        HashMap<String, TableInfo.Column> columnsRecordingrules = new HashMap<>(8);
        columnsRecordingrules.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // epgChannelId is nullable here, as in channels, so a rule may have no guide channel.
        columnsRecordingrules.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columnsRecordingrules.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysRecordingrules = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesRecordingrules = new HashSet<>(1);
        indicesRecordingrules.add(new TableInfo.Index("index_recording_rules_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        TableInfo infoRecordingrules = new TableInfo("recording_rules", columnsRecordingrules, foreignKeysRecordingrules, indicesRecordingrules);
        TableInfo existingRecordingrules = TableInfo.read(db, "recording_rules");
        if (!infoRecordingrules.equals(existingRecordingrules)) {
            return new RoomOpenHelper.ValidationResult(false, "recording_rules(RecordingRuleEntity).\n Expected:\n" + infoRecordingrules + "\n Found:\n" + existingRecordingrules);
        }
        // All three columns are key columns, positions 1 to 3, and none has a default.
        HashMap<String, TableInfo.Column> columnsAdultgroups = new HashMap<>(3);
        columnsAdultgroups.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columnsAdultgroups.put("kind", new TableInfo.Column("kind", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columnsAdultgroups.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> foreignKeysAdultgroups = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesAdultgroups = new HashSet<>(0);
        TableInfo infoAdultgroups = new TableInfo("adult_groups", columnsAdultgroups, foreignKeysAdultgroups, indicesAdultgroups);
        TableInfo existingAdultgroups = TableInfo.read(db, "adult_groups");
        if (!infoAdultgroups.equals(existingAdultgroups)) {
            return new RoomOpenHelper.ValidationResult(false, "adult_groups(AdultGroupEntity).\n Expected:\n" + infoAdultgroups + "\n Found:\n" + existingAdultgroups);
        }
        // Reached only when every one of the eleven tables matched; the message is null because
        // there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
