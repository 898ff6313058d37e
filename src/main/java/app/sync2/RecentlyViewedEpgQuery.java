/*
 * Builds, for a profile, a Room flow of stream ids and programme titles airing at a fixed epochSec
 * on channels in that profile's recently viewed list, and wraps it in a MappingFlow. Room runs the
 * query again when epg, channels or recently_viewed change.
 */
package app.sync2;

import app.channel.EpgDao2;
import app.channel.EpgQueryCallable;
import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

public final class RecentlyViewedEpgQuery implements Function2 {
    public final XtreamRepository owner;
    public final long epochSec;

    public RecentlyViewedEpgQuery(XtreamRepository owner, long epochSec) {
        this.owner = owner;
        this.epochSec = epochSec;
    }

    @Override
    public final Object invoke(Object p, Object filterArg) {
        Profile profile = (Profile) p;
        EpgDao2 dao = this.owner.database.epgDao();
        // A programme matches when its start <= epochSec < its end, so with start 100 and end 200
        // it matches at epochSec 100 through 199, but not at 200.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT c.streamId AS streamId, e.title AS title\n        FROM epg e JOIN channels c ON c.epgChannelId = e.channelEpgId\n        WHERE c.profileId = ? AND e.startEpochSeconds <= ? AND e.endEpochSeconds > ?\n          AND c.streamId IN (SELECT streamId FROM recently_viewed WHERE profileId = ?)\n    ", 4);
        String profileId = profile.id;
        query.bindString(1, profileId);
        long epochSec = this.epochSec;
        query.bindLong(2, epochSec);
        query.bindLong(3, epochSec);
        // The profile id is bound twice, so the channel filter and the recently viewed subquery
        // both use the same profile.
        query.bindString(4, profileId);
        String[] tables = {"epg", "channels", "recently_viewed"};
        EpgQueryCallable callable = new EpgQueryCallable(dao, query, 7);
        Flow flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable);
        return new MappingFlow(flow, profile, 10);
    }
}
