/*
 * Builds, for a profile, a live list of stream ids whose channel has a programme that overlaps a
 * fixed time window and whose title contains the query. It looks in both the epg and the short_epg
 * tables. Room re-runs the query when channels, epg or short_epg change, and the rows go through
 * MappingFlow with mapping 9.
 */
package app.sync2;

import app.channel.EpgDao2;
import app.channel.EpgQueryCallable;
import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

public final class EpgSearchFactory implements Function2 {
    public final XtreamRepository repository;
    public final String query;
    public final long fromEpochSeconds;
    public final long untilEpochSeconds;

    public EpgSearchFactory(XtreamRepository xtreamRepository, String str, long j, long j2) {
        this.repository = xtreamRepository;
        this.query = str;
        this.fromEpochSeconds = j;
        this.untilEpochSeconds = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Profile profile = (Profile) obj;
        String str = (String) obj2;
        EpgDao2 epgDao = this.repository.database.epgDao();
        // Channels that have a programme in the time window whose title contains the query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "\n        SELECT c.streamId FROM channels c WHERE c.profileId = ? AND (\n            EXISTS (SELECT 1 FROM epg e WHERE e.channelEpgId = c.epgChannelId\n                AND e.endEpochSeconds > ? AND e.startEpochSeconds < ?\n                AND INSTR(LOWER(e.title), LOWER(?)) > 0)\n            OR EXISTS (SELECT 1 FROM short_epg s WHERE s.profileId = c.profileId AND s.streamId = c.streamId\n                AND s.endEpochSeconds > ? AND s.startEpochSeconds < ?\n                AND INSTR(LOWER(s.title), LOWER(?)) > 0)\n        )\n    ", 7);
        statement.bindString(1, profile.id);
        long from = this.fromEpochSeconds;
        // A programme counts when it ends after the window start and starts before the window end.
        // For a window of 150 to 300, a programme from 100 to 200 matches, while one ending at 150
        // does not.
        statement.bindLong(2, from);
        long until = this.untilEpochSeconds;
        statement.bindLong(3, until);
        String query = this.query;
        statement.bindString(4, query);
        // Positions 5 to 7 repeat the window and the query for the short_epg branch.
        statement.bindLong(5, from);
        statement.bindLong(6, until);
        // Applying LOWER to both sides of INSTR makes the title match case-insensitive.
        statement.bindString(7, query);
        String[] tables = {"channels", "epg", "short_epg"};
        EpgQueryCallable callable = new EpgQueryCallable(epgDao, statement, 0);
        Flow flow = CoroutinesRoom.createFlow(epgDao.database, false, tables, callable);
        return new MappingFlow(flow, profile, 9);
    }
}
