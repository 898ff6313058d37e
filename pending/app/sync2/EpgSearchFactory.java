package app.sync2;

import app.dao.EpgDao;
import app.channel.EpgQueryCallable;
import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;

/**
 * Per-profile search for channels that have a programme in the time window whose title contains
 * the query.
 */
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
        EpgDao epgDao = this.repository.database.epgDao();
        // Channels that have a programme in the time window whose title contains the query
        M1.B_2 statement = M1.B_2.c(7,
                "\n        SELECT c.streamId FROM channels c WHERE c.profileId = ? AND (\n            EXISTS (SELECT 1 FROM epg e WHERE e.channelEpgId = c.epgChannelId\n                AND e.endEpochSeconds > ? AND e.startEpochSeconds < ?\n                AND INSTR(LOWER(e.title), LOWER(?)) > 0)\n            OR EXISTS (SELECT 1 FROM short_epg s WHERE s.profileId = c.profileId AND s.streamId = c.streamId\n                AND s.endEpochSeconds > ? AND s.startEpochSeconds < ?\n                AND INSTR(LOWER(s.title), LOWER(?)) > 0)\n        )\n    ");
        // Bind order: 1 is the profile, 2 and 5 are from, 3 and 6 are until, 4 and 7 are the
        // query. Both subqueries share the window and the text.
        statement.n(1, profile.id);
        long from = this.fromEpochSeconds;
        statement.M(2, from);
        long until = this.untilEpochSeconds;
        statement.M(3, until);
        String query = this.query;
        statement.n(4, query);
        statement.M(5, from);
        statement.M(6, until);
        statement.n(7, query);
        // Lists all three tables the SQL reads.
        String[] tables = {"channels", "epg", "short_epg"};
        EpgQueryCallable callable = new EpgQueryCallable(epgDao, statement, 0);
        T3.i_2 flow = g2.f_2.F(epgDao.database, tables, callable);
        return new MappingFlow(flow, profile, 9);
    }
}
