package app.brisatro.mobile.data.local;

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

import androidx.room.RoomDatabase;

/**
 * Room database with one abstract accessor per DAO. The generated subclass creates each DAO lazily
 * and returns the same instance on every call.
 */
public abstract class XtreamDatabase extends RoomDatabase {
    public abstract VodDao getSharedPlayerDao();

    public abstract RequestBuilder getChannelDao();

    public abstract BidiLineCache getCategoryDao();

    public abstract ChannelController getEpgDao();

    public abstract EpgDao2 getVodDao();

    public abstract DaoHolder getRecordingDao();

    public abstract RecordingDao getReminderDao();

    public abstract FragmentComponentHelper getRecentlyViewedDao();

    public abstract ReminderDao getShortEpgDao();

    public abstract EpgDao getRecordingRuleDao();
}
