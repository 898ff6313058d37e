/*
 * Checks that Room's migrations from version 3 to 21 leave a database whose schema equals a
 * freshly created one, and that existing rows survive. A plain SQLite helper writes a version-3
 * file, then Room opens it with every migration registered. Column and index listings of eleven
 * tables are compared with an in-memory database Room builds itself. Two queries then read
 * migrated rows back.
 */
package app.brisatro.mobile.data.local

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.database.migrations.Migrations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version-3 database taken through the registered migrations ends with the open helper's schema. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XtreamDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    private val tables = listOf(
        "categories", "channels", "vod_items", "epg", "epg_stage", "recently_viewed", "recordings",
        "short_epg", "reminders", "recording_rules", "adult_groups",
    )

    /** The tables of version 3: the columns later steps add are missing, epg still has its old index. */
    private fun createVersion3(name: String) {
        // A plain framework open helper writes the file, so Room sees only a user_version of 3 and
        // must run the whole chain from there.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE `categories` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `kind` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`))")
                        db.execSQL("CREATE TABLE `channels` (`streamId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `logoUrl` TEXT, `categoryId` TEXT, `epgChannelId` TEXT, `favorite` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))")
                        db.execSQL("CREATE TABLE `vod_items` (`rowId` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT NOT NULL, `posterUrl` TEXT, `categoryId` TEXT, `rating` REAL, `quality` TEXT, `year` TEXT, `containerExt` TEXT NOT NULL, `isSeries` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`rowId`))")
                        db.execSQL("CREATE TABLE `epg` (`id` TEXT NOT NULL, `channelEpgId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochSeconds` INTEGER NOT NULL, `endEpochSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        db.execSQL("CREATE INDEX `index_epg_channelEpgId` ON `epg` (`channelEpgId`)")
                        db.execSQL("CREATE TABLE `recently_viewed` (`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `viewedAt` INTEGER NOT NULL, PRIMARY KEY(`streamId`))")
                        // One category and one channel under profile 'p' give the migrations rows
                        // to carry, and the later assertions read them back.
                        db.execSQL("INSERT INTO categories VALUES ('LIVE:1', 'p', 'LIVE', '1', 'XXX Night', 0, 0)")
                        db.execSQL("INSERT INTO channels VALUES (7, 'p', 'News', 1, NULL, '1', 'news.tv', 0, 0, 0)")
                    }

                    // Never reached, because the file is new and so only onCreate runs.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        // Opening the writable database is what triggers onCreate. Closing both afterwards leaves
        // the file on disk for Room.
        helper.writableDatabase.close()
        helper.close()
    }

    /**
     * Maps each table to its column descriptions followed by its index names, so any change in
     * type, nullability, default, key position or index shows up as a difference.
     */
    private fun schema(db: SupportSQLiteDatabase): Map<String, List<String>> = tables.associateWith { table ->
        val columns = db.query("PRAGMA table_info(`$table`)").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // name, type, notnull, default, primary-key position
                "${it.getString(1)} ${it.getString(2)} ${it.getInt(3)} ${it.getString(4)} ${it.getInt(5)}"
            }.toList()
        }
        // SQLite's own sqlite_ indexes are left out, and sorting by name makes the list
        // independent of creation order.
        val indexes = db.query("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = '$table' AND name NOT LIKE 'sqlite_%' ORDER BY name").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        columns + indexes
    }

    @Test
    fun version3MigratesToTheSchemaTheOpenHelperCreates() {
        val name = "migrate-test.db"
        // Removing any file left by an earlier run makes onCreate run again instead of reopening
        // an old database.
        context.deleteDatabase(name)
        createVersion3(name)
        val migrated = Room.databaseBuilder(context, XtreamDatabase::class.java, name)
            .addMigrations(
                Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6,
                Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12,
                Migrations.MIGRATION_12_13, Migrations.MIGRATION_13_14, Migrations.MIGRATION_14_15,
                Migrations.MIGRATION_15_16, Migrations.MIGRATION_16_17, Migrations.MIGRATION_17_18,
                Migrations.MIGRATION_18_19, Migrations.MIGRATION_19_20, Migrations.MIGRATION_20_21,
            )
            .allowMainThreadQueries()
            .build()
        // Room creates this in-memory database from the entity definitions, giving the schema the
        // migrations must reach.
        val fresh = Room.inMemoryDatabaseBuilder(context, XtreamDatabase::class.java).allowMainThreadQueries().build()
        try {
            // Opening runs the migrations and Room's own schema check (SchemaCallback.onValidateSchema).
            val migratedDb = migrated.openHelper.writableDatabase
            // 21 is the target of the last registered migration, MIGRATION_20_21.
            assertEquals(21, migratedDb.version)
            assertEquals(schema(fresh.openHelper.writableDatabase), schema(migratedDb))
            // Rows survive: the channel keeps its guide id under the profile prefix, the category is flagged adult.
            migratedDb.query("SELECT epgChannelId, adult FROM channels").use {
                it.moveToFirst()
                assertEquals("@1:pnews.tv", it.getString(0))
            }
            migratedDb.query("SELECT kind || ':' || categoryId FROM adult_groups").use {
                it.moveToFirst()
                assertEquals("LIVE:1", it.getString(0))
            }
        } finally {
            // Both databases are closed before the delete, which runs even when an assertion
            // failed.
            migrated.close()
            fresh.close()
            context.deleteDatabase(name)
        }
    }
}
