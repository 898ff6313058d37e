package app.guide;

import Q.S0_2;

import java.util.List;

import F3.Function1;
import G3.Intrinsics;
import s3.Unit;
import app.dashboard.IndexedItemMapper;
import app.signin.ScreenMapper;

/**
 * Fills a LazyColumn with one item per row of the current guide list.
 */
public final class GuideLazyColumnContent implements Function1 {

    public final S0_2 rowsState;

    public final long nowMillis;

    public final ParentalViewModel repository;

    public final r0.a_2 colors;

    public final app.util.E0_2 scrollState;

    public final S0_2 favourites;

    public final Q.Z_2 selectedChannel;

    public final S0_2 secondState;

    public final S0_2 thirdState;

    public final S0_2 fourthState;

    public final Q.Z_2 fifthState;

    /**
     * The S0_2 fields receive Q.Z_2 values, and invoke casts favourites and the three numbered
     * states back to Q.Z_2.
     */
    public GuideLazyColumnContent(Q.Z_2 rowsState, long nowMillis, ParentalViewModel parentalViewModel, r0.a_2 colors, app.util.E0_2 scrollState, Q.Z_2 favourites, Q.Z_2 selectedChannel, Q.Z_2 secondState, Q.Z_2 thirdState, Q.Z_2 fourthState, Q.Z_2 fifthState) {
        this.rowsState = rowsState;
        this.nowMillis = nowMillis;
        this.repository = parentalViewModel;
        this.colors = colors;
        this.scrollState = scrollState;
        this.favourites = favourites;
        this.selectedChannel = selectedChannel;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object arg) {
        y.j_2 lazyListScope = (y.j_2) arg;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The list is read once, and the item count, both mappers and the item content all use
        // this same read.
        List list = (List) this.rowsState.getValue();
        ScreenMapper screenMapper = new ScreenMapper(7);
        ScreenMapper screenMapper2 = new ScreenMapper(8);
        int size = list.size();
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, list, 4);
        IndexedItemMapper indexedItemMapper2 = new IndexedItemMapper(screenMapper2, list, 5);
        Q.Z_2 favouritesState = (Q.Z_2) this.favourites;
        Q.Z_2 second = (Q.Z_2) this.secondState;
        Q.Z_2 third = (Q.Z_2) this.thirdState;
        Q.Z_2 fourth = (Q.Z_2) this.fourthState;
        long nowMillis = this.nowMillis;
        ParentalViewModel parentalViewModel = this.repository;
        r0.a_2 colors = this.colors;
        app.util.E0_2 scrollState = this.scrollState;
        Q.Z_2 selected = this.selectedChannel;
        Q.Z_2 fifth = this.fifthState;
        // nowMillis was fixed at construction, so every row built in one pass uses the same time.
        TimelineSegmentsContent timelineSegmentsContent = new TimelineSegmentsContent(list, nowMillis, parentalViewModel, colors, scrollState, favouritesState, selected, second, third, fourth, fifth);
        lazyListScope.y0(size, indexedItemMapper, indexedItemMapper2, new Y.a_2(-632812321, timelineSegmentsContent, true));
        return Unit.INSTANCE;
    }
}
