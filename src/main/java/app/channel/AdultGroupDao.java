package app.channel;

import androidx.room.RoomDatabase;

import app.tvguide.ui.DaoFactory;

/**
 * Data access for adult_groups. The four statements rebuild one profile's groups; ChannelDaoAction
 * runs them (kinds 0 to 3) and runDaoActionsForKey runs all four in order.
 */
public final class AdultGroupDao {
    public RoomDatabase database;
    public DaoFactory factory1;
    public DaoFactory factory2;
    public DaoFactory factory3;
    public DaoFactory factory4;

    public AdultGroupDao(RoomDatabase database) {
        this.database = database;
        this.factory1 = new DaoFactory(database, 20);
        this.factory2 = new DaoFactory(database, 21);
        this.factory3 = new DaoFactory(database, 22);
        this.factory4 = new DaoFactory(database, 23);
    }
}
