package app.brisatro.mobile.data.local;

import android.content.Context;

import app.channel.BidiLineCache;
import app.channel.ChannelController;
import app.channel.DaoHolder;
import app.channel.EpgDao;
import app.channel.EpgDao2;
import app.channel.FragmentComponentHelper;
import app.channel.RecordingDao;
import app.channel.ReminderDao;
import app.channel.RequestBuilder;
import app.channel.VodDao;
import app.channel.WriteQuery;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;

import common.DaoFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import schema.SchemaCallback;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Generated implementation. Each DAO field is volatile and is created on first use under this
 * database's monitor, so every getter hands out one instance for the database's lifetime.
 */
public final class XtreamDatabase_Impl extends XtreamDatabase {
    public volatile VodDao sharedPlayerDao;
    public volatile BidiLineCache categoryDao;
    public volatile RequestBuilder channelDao;
    public volatile ChannelController epgDao;
    public volatile EpgDao2 vodDao;
    public volatile RecordingDao reminderDao;
    public volatile FragmentComponentHelper recordingRuleDao;
    public volatile EpgDao shortEpgDao;
    public volatile DaoHolder recordingDao;
    public volatile ReminderDao recentlyViewedDao;

    /**
     * The unlocked read is the fast path. The re-check inside the lock stops two concurrent first
     * callers from building two DAOs. The getters below follow the same pattern.
     */
    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final VodDao getSharedPlayerDao() {
        VodDao videoDao;
        if (this.sharedPlayerDao != null) {
            return this.sharedPlayerDao;
        }
        synchronized (this) {
            if (this.sharedPlayerDao == null) {
                this.sharedPlayerDao = new VodDao(this);
            }
            videoDao = this.sharedPlayerDao;
        }
        return videoDao;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // These tables are the ones whose changes notify observing queries, so a new table must be
        // listed here to be observed. The empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "categories", "channels", "vod_items", "epg", "epg_stage", "recently_viewed", "recordings", "short_epg", "reminders", "recording_rules", "adult_groups");
    }

    /**
     * Room 2.6.1 generates this override; the built app had no caller of it, so R8 dropped it and
     * it is written back here in the generated shape. It deletes every row of every table in one
     * transaction, then checkpoints the WAL and vacuums when no transaction is open.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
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
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // These schema identity hashes are checked against the database when it opens. They must
        // stay in step with the schema that the callback creates.
        RoomOpenHelper open = new RoomOpenHelper(config, new SchemaCallback(this), "1b87e54613d1dfdc367ff489e1f599b2", "b9809b4ac933a7ef837f1c5b3046ba78");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, open, false, false));
    }

    /**
     * No auto-migrations are declared, so both the migration list and the required spec set are
     * empty.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Every DAO maps to an empty list, meaning none of them requires a type converter.
     */
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(BidiLineCache.class, Collections.emptyList());
        hashMap.put(RequestBuilder.class, Collections.emptyList());
        hashMap.put(ChannelController.class, Collections.emptyList());
        hashMap.put(VodDao.class, Collections.emptyList());
        hashMap.put(EpgDao2.class, Collections.emptyList());
        hashMap.put(DaoHolder.class, Collections.emptyList());
        hashMap.put(RecordingDao.class, Collections.emptyList());
        hashMap.put(EpgDao.class, Collections.emptyList());
        hashMap.put(ReminderDao.class, Collections.emptyList());
        hashMap.put(FragmentComponentHelper.class, Collections.emptyList());
        return hashMap;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final RequestBuilder getChannelDao() {
        RequestBuilder instance;
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                // The DAO is filled in completely before it is assigned to the volatile field, so
                // other threads never see it with unset factories.
                RequestBuilder dao = new RequestBuilder(0);
                dao.database = this;
                dao.factory1 = new DaoFactory(this, 20);
                dao.factory2 = new DaoFactory(this, 21);
                dao.factory3 = new DaoFactory(this, 22);
                dao.factory4 = new DaoFactory(this, 23);
                this.channelDao = dao;
            }
            instance = this.channelDao;
        }
        return instance;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final BidiLineCache getCategoryDao() {
        BidiLineCache bidiLineCache;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new BidiLineCache(this);
            }
            bidiLineCache = this.categoryDao;
        }
        return bidiLineCache;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final ChannelController getEpgDao() {
        ChannelController championsDao;
        if (this.epgDao != null) {
            return this.epgDao;
        }
        synchronized (this) {
            if (this.epgDao == null) {
                this.epgDao = new ChannelController(this);
            }
            championsDao = this.epgDao;
        }
        return championsDao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final EpgDao2 getVodDao() {
        EpgDao2 epgDao;
        if (this.vodDao != null) {
            return this.vodDao;
        }
        synchronized (this) {
            if (this.vodDao == null) {
                this.vodDao = new EpgDao2(this);
            }
            epgDao = this.vodDao;
        }
        return epgDao;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final DaoHolder getRecordingDao() {
        DaoHolder daoHolder;
        if (this.recordingDao != null) {
            return this.recordingDao;
        }
        synchronized (this) {
            if (this.recordingDao == null) {
                this.recordingDao = new DaoHolder(this);
            }
            daoHolder = this.recordingDao;
        }
        return daoHolder;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final RecordingDao getReminderDao() {
        RecordingDao reminderDaoImpl;
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized (this) {
            if (this.reminderDao == null) {
                this.reminderDao = new RecordingDao(this);
            }
            reminderDaoImpl = this.reminderDao;
        }
        return reminderDaoImpl;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final FragmentComponentHelper getRecentlyViewedDao() {
        FragmentComponentHelper fragmentComponentHelper;
        if (this.recordingRuleDao != null) {
            return this.recordingRuleDao;
        }
        synchronized (this) {
            if (this.recordingRuleDao == null) {
                // As above, the instance is assigned to the field only after its store and query
                // helpers are set.
                FragmentComponentHelper dao = new FragmentComponentHelper();
                dao.store = this;
                dao.cachedValue = new WriteQuery(this, 12);
                dao.extras = new EntityUpsertionAdapter(new InsertionAdapter(this, 13, false), new UpdateAdapter(this, 4));
                this.recordingRuleDao = dao;
            }
            fragmentComponentHelper = this.recordingRuleDao;
        }
        return fragmentComponentHelper;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final ReminderDao getShortEpgDao() {
        ReminderDao reminderDaoImpl;
        if (this.recentlyViewedDao != null) {
            return this.recentlyViewedDao;
        }
        synchronized (this) {
            if (this.recentlyViewedDao == null) {
                this.recentlyViewedDao = new ReminderDao(this);
            }
            reminderDaoImpl = this.recentlyViewedDao;
        }
        return reminderDaoImpl;
    }

    @Override // app.brisatro.mobile.data.local.XtreamDatabase
    public final EpgDao getRecordingRuleDao() {
        EpgDao epgDao;
        if (this.shortEpgDao != null) {
            return this.shortEpgDao;
        }
        synchronized (this) {
            if (this.shortEpgDao == null) {
                this.shortEpgDao = new EpgDao(this);
            }
            epgDao = this.shortEpgDao;
        }
        return epgDao;
    }
}
