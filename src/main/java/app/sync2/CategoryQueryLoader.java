/*
 * Turns a profile into a flow of category rows for the stream type fixed at construction, and
 * wraps every branch's flow in a MappingFlow together with the profile and a number that differs
 * per branch. The second invoke argument is never read.
 */
package app.sync2;

import app.channel.CategoryDao;
import app.channel.RowQueryTask;
import app.iptv.model.Profile;
import app.iptv.model.StreamType;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * For a profile and stream type, builds one of three category flows. Kind 0 goes through the
 * hide-adult flow, kind 1 returns locked rows, and any other kind returns hidden rows.
 */
public final class CategoryQueryLoader implements Function2 {
    // Selects which of the category flows this function builds.
    public final int kind;
    public final XtreamRepository owner;
    /**
     * Its enum name is bound to the kind column in the two SQL branches, and the object itself
     * goes to CategoryListFlow in branch 0.
     */
    public final StreamType source;

    public CategoryQueryLoader(XtreamRepository owner, StreamType streamType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = streamType;
    }

    @Override
    public final Object invoke(Object p, Object filterArg) {
        // A first argument that is not a Profile throws ClassCastException before any branch runs.
        Profile profile = (Profile) p;
        switch (this.kind) {
            case 0:
                // transformLatest cancels the running CategoryListFlow each time hideAdultFlow
                // emits and starts a new one with the new value, so the list follows the latest
                // setting.
                return new MappingFlow(
                        FlowKt.transformLatest(owner.hideAdultFlow,
                                (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new CategoryListFlow(owner, profile, this.source).invoke(collector, hideAdult, continuation)),
                        profile, 0);

            case 1:
                CategoryDao cache = owner.database.categoryDao();
                String streamTypeName = this.source.name();
                // Placeholder 1 takes the profile id and placeholder 2 the stream type name; only
                // rows with locked = 1 come back, ordered by sortOrder.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE profileId = ? AND kind = ? AND locked = 1 ORDER BY sortOrder", 2);
                query.bindString(1, profile.id);
                query.bindString(2, streamTypeName);
                String[] tables = {"categories"};
                // Room runs the query again whenever the categories table changes; false means it
                // does not run inside a transaction.
                Flow csvFlow = CoroutinesRoom.createFlow((RoomDatabase) cache.database, false, tables, new RowQueryTask(cache, query, 3));
                return new MappingFlow(csvFlow, profile, 7);

            default:
                CategoryDao cache2 = owner.database.categoryDao();
                String streamTypeName2 = this.source.name();
                // Same shape as the locked query but filters on hidden = 1. Any kind other than 0
                // or 1, such as 2 or -1, reaches this branch.
                RoomSQLiteQuery hiddenQuery = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE profileId = ? AND kind = ? AND hidden = 1 ORDER BY sortOrder", 2);
                hiddenQuery.bindString(1, profile.id);
                hiddenQuery.bindString(2, streamTypeName2);
                String[] tables2 = {"categories"};
                Flow csvFlow2 = CoroutinesRoom.createFlow((RoomDatabase) cache2.database, false, tables2, new RowQueryTask(cache2, hiddenQuery, 1));
                // The three branches pass 0, 7 and 4 as the last MappingFlow argument.
                return new MappingFlow(csvFlow2, profile, 4);
        }
    }
}
