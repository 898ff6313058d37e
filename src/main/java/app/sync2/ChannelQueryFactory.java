/*
 * Turns a profile and an optional filter string into a channel flow chosen by $id$. Ids 1 to 3 are
 * Room queries on the channels table that re-run whenever that table changes. Id 0 and every id
 * above 3 run ChannelListFlow or ChannelFilterFlow over hideAdultFlow through transformLatest.
 * Each branch wraps its flow in a MappingFlow together with the profile and a mapping id specific
 * to that branch.
 */
package app.sync2;

import app.channel.ChannelDao;
import app.channel.ChannelListQuery;
import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelQueryFactory implements Function2 {
    public final int $id$;
    public final XtreamRepository repository;

    /**
     * The $id$ is fixed per instance, so each factory always yields the same kind of flow.
     */
    public ChannelQueryFactory(XtreamRepository xtreamRepository, int i) {
        this.$id$ = i;
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id$;
        Profile profile = (Profile) obj;
        switch (i) {
            case 0: {
                String str = (String) obj2;
                XtreamRepository xtreamRepository = this.repository;
                // All channels of the profile, built over the hide-adult flow.
                Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelListFlow(1, xtreamRepository, profile).invoke(collector, hideAdult, continuation));
                return new MappingFlow(flow, profile, 2);
            }
            case 1: {
                String str = (String) obj2;
                ChannelDao channelDao = this.repository.database.channelDao();
                // Hidden channels of the profile, in channel-number order. The second argument
                // matches the single placeholder.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND hidden = 1 ORDER BY number", 1);
                // The profile id is the only bound value, and Room's placeholder indexes start at
                // 1.
                statement.bindString(1, profile.id);
                // Listing the channels table makes the flow re-query whenever Room sees a write to
                // that table.
                String[] tables = {"channels"};
                // The last argument picks the ChannelListQuery variant: 8 here, 9 for locked rows
                // and 14 for the category counts.
                ChannelListQuery callable = new ChannelListQuery(channelDao, statement, 8);
                // The false argument runs the query outside a transaction.
                Flow flow = CoroutinesRoom.createFlow((RoomDatabase) channelDao.database, false, tables, callable);
                return new MappingFlow(flow, profile, 5);
            }
            case 2: {
                String str = (String) obj2;
                ChannelDao channelDao = this.repository.database.channelDao();
                // Same shape as the hidden query, but selects locked = 1 and maps with 8.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE profileId = ? AND locked = 1 ORDER BY number", 1);
                statement.bindString(1, profile.id);
                String[] tables = {"channels"};
                ChannelListQuery callable = new ChannelListQuery(channelDao, statement, 9);
                Flow flow = CoroutinesRoom.createFlow((RoomDatabase) channelDao.database, false, tables, callable);
                return new MappingFlow(flow, profile, 8);
            }
            case 3: {
                String str = (String) obj2;
                ChannelDao channelDao = this.repository.database.channelDao();
                // Counts visible channels per category and leaves out rows with no category. For
                // example, three visible channels in category A plus one hidden channel give one
                // row: A with count 3.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                        "SELECT categoryId AS categoryId, COUNT(*) AS count FROM channels WHERE profileId = ? AND hidden = 0 AND categoryId IS NOT NULL GROUP BY categoryId", 1);
                statement.bindString(1, profile.id);
                String[] tables = {"channels"};
                ChannelListQuery callable = new ChannelListQuery(channelDao, statement, 14);
                Flow flow = CoroutinesRoom.createFlow((RoomDatabase) channelDao.database, false, tables, callable);
                return new MappingFlow(flow, profile, 6);
            }
            default: {
                String str = (String) obj2;
                XtreamRepository xtreamRepository = this.repository;
                // Both branches listen to hideAdultFlow; only the loader differs.
                Flow cacheStatus;
                Function3 loader;
                // Without a filter text all channels are listed, otherwise only the matching ones
                if (str == null) {
                    cacheStatus = xtreamRepository.hideAdultFlow;
                    loader = (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelListFlow(0, xtreamRepository, profile).invoke(collector, hideAdult, continuation);
                } else {
                    cacheStatus = xtreamRepository.hideAdultFlow;
                    // The filter text is captured here, so each restart reuses the same string.
                    loader = (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelFilterFlow(0, xtreamRepository, profile, str).invoke(collector, hideAdult, continuation);
                }
                // transformLatest cancels the running loader when hideAdultFlow emits again, so
                // only lists for the newest setting reach the collector.
                Flow flow = FlowKt.transformLatest(cacheStatus, loader);
                return new MappingFlow(flow, profile, 1);
            }
        }
    }
}
