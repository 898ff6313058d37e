package app.sync2;

import app.channel.BidiLineCache;
import app.channel.RowQueryTask;
import app.iptv.model.Profile;
import app.iptv.model.StreamType;
import app.tvguide.ui.GuideComposablesKt;

/**
 * For a profile and stream type, builds one of three category flows. Kind 0 goes through the
 * session dispatcher, kind 1 returns locked rows, and any other kind returns hidden rows.
 */
public final class CategoryQueryLoader implements F3.e_2 {
    // Selects which of the category flows this function builds.
    public final int kind;
    public final CatalogRepository owner;
    public final StreamType source;

    public CategoryQueryLoader(CatalogRepository owner, StreamType streamType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = streamType;
    }

    @Override
    public final Object d(Object p, Object filterArg) {
        // A non-Profile argument throws ClassCastException. filterArg is never read, so any value
        // is accepted.
        Profile profile = (Profile) p;
        switch (this.kind) {
            case 0:
                return new MappingFlow(
                        T3.x_2.u(owner.session.dispatcher,
                                new T3.w_2(null, owner, profile, this.source)),
                        profile, 0);

            case 1:
                BidiLineCache cache = owner.database.categoryCache();
                String streamTypeName = this.source.name();
                // The stream type is bound by its name(), so renaming a StreamType constant
                // changes which stored rows match. Rows come back in sortOrder.
                M1.B_2 query = M1.B_2.c(2, "SELECT * FROM categories WHERE profileId = ? AND kind = ? AND locked = 1 ORDER BY sortOrder");
                query.n(1, profile.id);
                query.n(2, streamTypeName);
                String[] tables = {"categories"};
                T3.i_2 csvFlow = GuideComposablesKt.createFlowForTables((M1.v) cache.source, tables, new RowQueryTask(cache, query, 3));
                return new MappingFlow(csvFlow, profile, 7);

            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                BidiLineCache cache2 = owner.database.categoryCache();
                String streamTypeName2 = this.source.name();
                M1.B_2 hiddenQuery = M1.B_2.c(2, "SELECT * FROM categories WHERE profileId = ? AND kind = ? AND hidden = 1 ORDER BY sortOrder");
                hiddenQuery.n(1, profile.id);
                hiddenQuery.n(2, streamTypeName2);
                String[] tables2 = {"categories"};
                T3.i_2 csvFlow2 = GuideComposablesKt.createFlowForTables((M1.v) cache2.source, tables2, new RowQueryTask(cache2, hiddenQuery, 1));
                return new MappingFlow(csvFlow2, profile, 4);
        }
    }
}
