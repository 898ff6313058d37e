/*
 * Backs the abstract database. It creates each DAO lazily, registers the eleven tables with the
 * invalidation tracker, opens SQLite through the configured helper factory with a schema callback,
 * and can empty every table. The DAO getters share one double-checked pattern, locking on the
 * database instance over volatile fields, so each DAO is built at most once. callbacks() and
 * attachOpenedDatabase give SchemaCallback, created in createOpenHelper, access to the registered
 * callbacks and a way to hand back the opened database.
 */
package app.brisatro.mobile.data.local;

import android.content.Context;

import app.channel.AdultGroupDao;
import app.channel.CategoryDao;
import app.channel.ChannelDao;
import app.channel.DaoHolder;
import app.channel.EpgDao;
import app.channel.EpgDao2;
import app.channel.RecordingDao;
import app.channel.RecordingRuleDao;
import app.channel.RemindersDao;
import app.channel.VodDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class XtreamDatabase_Impl extends XtreamDatabase {
    /**
     * Each DAO field stays null until its getter first runs. Volatile lets the unlocked read see a
     * fully constructed DAO.
     */
    public volatile CategoryDao categoryDao;
    public volatile ChannelDao channelDao;
    public volatile VodDao vodDao;
    public volatile EpgDao2 epgDao;
    public volatile DaoHolder recentDao;
    public volatile RecordingDao recordingDao;
    public volatile RecordingRuleDao recordingRuleDao;
    public volatile RemindersDao reminderDao;
    public volatile EpgDao shortEpgDao;
    public volatile AdultGroupDao adultGroupDao;

    /**
     * The unlocked read is the fast path. The re-check inside the lock stops two concurrent first
     * callers from building two DAOs. The other getters below follow the same pattern.
     */
    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final VodDao vodDao() {
        VodDao dao;
        if (this.vodDao != null) {
            return this.vodDao;
        }
        synchronized (this) {
            if (this.vodDao == null) {
                this.vodDao = new VodDao(this);
            }
            // The value is read inside the lock, so the returned DAO is the one this or a racing
            // caller stored.
            dao = this.vodDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Writes to any of the eleven
        // listed tables notify observers, which is the same set that clearAllTables empties.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "categories", "channels", "vod_items", "epg", "epg_stage", "recently_viewed", "recordings", "short_epg", "reminders", "recording_rules", "adult_groups");
    }

    /**
     * Room 2.6.1 generates this override; the built app had no caller of it, so R8 dropped it and
     * it is written back here in the generated shape. It deletes every row of every table in one
     * transaction, then checkpoints the WAL and vacuums when no transaction is open.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws if called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so readers never see a partly cleared database; a
            // throw before setTransactionSuccessful rolls every delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `channels`");
            _db.execSQL("DELETE FROM `vod_items`");
            _db.execSQL("DELETE FROM `epg`");
            _db.execSQL("DELETE FROM `epg_stage`");
            _db.execSQL("DELETE FROM `recently_viewed`");
            _db.execSQL("DELETE FROM `recordings`");
            _db.execSQL("DELETE FROM `short_epg`");
            _db.execSQL("DELETE FROM `reminders`");
            _db.execSQL("DELETE FROM `recording_rules`");
            _db.execSQL("DELETE FROM `adult_groups`");
            super.setTransactionSuccessful();
        } finally {
            // These steps sit in finally, so the transaction is always ended and the checkpoint
            // runs even when a delete throws. The FULL checkpoint copies the write-ahead log into
            // the main file, and the cursor is closed at once.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller's outer transaction is still
            // open after endTransaction, the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema callback and the two hash strings go to Room's open helper, which checks them
        // against the hash stored in the database when it opens.
        RoomOpenHelper open = new RoomOpenHelper(config, new SchemaCallback(this), "1b87e54613d1dfdc367ff489e1f599b2", "b9809b4ac933a7ef837f1c5b3046ba78");
        Context context = config.context;
        // Throws at once if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the file out of the no-backup directory and turn off data-loss
        // recovery.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, open, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so the set is empty.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter supplied at
        // build time.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(CategoryDao.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        hashMap.put(VodDao.class, Collections.emptyList());
        hashMap.put(EpgDao2.class, Collections.emptyList());
        hashMap.put(DaoHolder.class, Collections.emptyList());
        hashMap.put(RecordingDao.class, Collections.emptyList());
        hashMap.put(RecordingRuleDao.class, Collections.emptyList());
        hashMap.put(RemindersDao.class, Collections.emptyList());
        hashMap.put(EpgDao.class, Collections.emptyList());
        hashMap.put(AdultGroupDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final CategoryDao categoryDao() {
        CategoryDao dao;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDao(this);
            }
            dao = this.categoryDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final ChannelDao channelDao() {
        ChannelDao dao;
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDao(this);
            }
            dao = this.channelDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final EpgDao2 epgDao() {
        EpgDao2 dao;
        if (this.epgDao != null) {
            return this.epgDao;
        }
        synchronized (this) {
            if (this.epgDao == null) {
                this.epgDao = new EpgDao2(this);
            }
            dao = this.epgDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final DaoHolder recentDao() {
        DaoHolder dao;
        if (this.recentDao != null) {
            return this.recentDao;
        }
        synchronized (this) {
            if (this.recentDao == null) {
                this.recentDao = new DaoHolder(this);
            }
            dao = this.recentDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final RecordingDao recordingDao() {
        RecordingDao dao;
        if (this.recordingDao != null) {
            return this.recordingDao;
        }
        synchronized (this) {
            if (this.recordingDao == null) {
                this.recordingDao = new RecordingDao(this);
            }
            dao = this.recordingDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final RecordingRuleDao recordingRuleDao() {
        RecordingRuleDao dao;
        if (this.recordingRuleDao != null) {
            return this.recordingRuleDao;
        }
        synchronized (this) {
            if (this.recordingRuleDao == null) {
                this.recordingRuleDao = new RecordingRuleDao(this);
            }
            dao = this.recordingRuleDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final RemindersDao reminderDao() {
        RemindersDao dao;
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized (this) {
            if (this.reminderDao == null) {
                this.reminderDao = new RemindersDao(this);
            }
            dao = this.reminderDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final EpgDao shortEpgDao() {
        EpgDao dao;
        if (this.shortEpgDao != null) {
            return this.shortEpgDao;
        }
        synchronized (this) {
            if (this.shortEpgDao == null) {
                this.shortEpgDao = new EpgDao(this);
            }
            dao = this.shortEpgDao;
        }
        return dao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final AdultGroupDao adultGroupDao() {
        AdultGroupDao dao;
        if (this.adultGroupDao != null) {
            return this.adultGroupDao;
        }
        synchronized (this) {
            if (this.adultGroupDao == null) {
                this.adultGroupDao = new AdultGroupDao(this);
            }
            dao = this.adultGroupDao;
        }
        return dao;
    }

    /** Gives SchemaCallback the registered callbacks, as Room's generated delegate reads mCallbacks. */
    final List<? extends RoomDatabase.Callback> callbacks() {
        // Room's delegate reads the callbacks from this protected field, which this method exposes
        // inside the package.
        return this.mCallbacks;
    }

    /** What Room's generated onOpen does: keep the opened database and start the tracker on it. */
    final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        // The tracker is started on the same handle that was just stored.
        internalInitInvalidationTracker(db);
    }
}
