package app.sync2;

import app.channel.EpgDao2;
import app.channel.EpgQueryCallable;
import app.iptv.model.Profile;
import app.tvguide.ui.GuideComposablesKt;

/**
 * For a profile, builds a flow of the titles airing at epochSec on that profile's recently viewed
 * channels.
 */
public final class RecentlyViewedEpgQuery implements F3.e_2 {
    public final CatalogRepository owner;
    public final long epochSec;

    public RecentlyViewedEpgQuery(CatalogRepository owner, long epochSec) {
        this.owner = owner;
        this.epochSec = epochSec;
    }

    @Override
    public final Object d(Object p, Object filterArg) {
        // A non-Profile argument throws ClassCastException here. A null profile fails at
        // profile.id.
        Profile profile = (Profile) p;
        EpgDao2 dao = this.owner.database.epgDao();
        // Four bound parameters: 1 and 4 take the profile id, 2 and 3 the same epochSec. The
        // window is start <= t < end, so a programme ending exactly at t is excluded.
        M1.B_2 query = M1.B_2.c(4,
                "\n        SELECT c.streamId AS streamId, e.title AS title\n        FROM epg e JOIN channels c ON c.epgChannelId = e.channelEpgId\n        WHERE c.profileId = ? AND e.startEpochSeconds <= ? AND e.endEpochSeconds > ?\n          AND c.streamId IN (SELECT streamId FROM recently_viewed WHERE profileId = ?)\n    ");
        String profileId = profile.id;
        query.n(1, profileId);
        long epochSec = this.epochSec;
        query.M(2, epochSec);
        query.M(3, epochSec);
        query.n(4, profileId);
        String[] tables = {"epg", "channels", "recently_viewed"};
        EpgQueryCallable callable = new EpgQueryCallable(dao, query, 7);
        T3.i_2 flow = GuideComposablesKt.createFlowForTables(dao.db, tables, callable);
        return new MappingFlow(flow, profile, 10);
    }
}
