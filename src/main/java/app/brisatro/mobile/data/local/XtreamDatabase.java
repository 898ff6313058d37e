package app.brisatro.mobile.data.local;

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

import androidx.room.RoomDatabase;

/**
 * Room database with one abstract accessor per DAO. The generated subclass creates each DAO lazily
 * and returns the same instance on every call. Each accessor is named after the table its DAO
 * serves: categories, channels, vod_items, epg and epg_stage, recently_viewed, recordings,
 * recording_rules, reminders, short_epg and adult_groups.
 */
public abstract class XtreamDatabase extends RoomDatabase {
    public abstract CategoryDao categoryDao();

    public abstract ChannelDao channelDao();

    public abstract VodDao vodDao();

    public abstract EpgDao2 epgDao();

    public abstract DaoHolder recentDao();

    public abstract RecordingDao recordingDao();

    public abstract RecordingRuleDao recordingRuleDao();

    public abstract RemindersDao reminderDao();

    public abstract EpgDao shortEpgDao();

    public abstract AdultGroupDao adultGroupDao();
}
