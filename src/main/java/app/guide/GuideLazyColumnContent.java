/*
 * Fills a lazy column with one item per guide row taken from rowsState. Each call reads the
 * current row list and builds key and content-type mappers from GuideRowKey variants 0 and 1. It
 * then hands the list to a TimelineSegmentsContent, together with the time, view model, focus
 * manager, scroll state and mutable states, and that object draws each item. The list is read once
 * per call, so the item set changes only when Compose runs this builder again.
 */
package app.guide;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.dashboard.IndexedItemMapper;
import app.guide.GuideRowKey;

public final class GuideLazyColumnContent implements Function1 {

    /**
     * Its value must be a List, because invoke casts getValue to List.
     */
    public final State rowsState;

    /**
     * Passed unchanged to each row's content.
     */
    public final long nowMillis;

    public final GuideViewModel repository;

    /**
     * Holds the FocusManager that is passed to each row.
     */
    public final androidx.compose.ui.focus.FocusManager colors;

    public final androidx.compose.foundation.ScrollState scrollState;

    public final State favourites;

    public final androidx.compose.runtime.MutableState selectedChannel;

    public final State secondState;

    public final State thirdState;

    public final State fourthState;

    public final androidx.compose.runtime.MutableState fifthState;

    /**
     * The State fields receive androidx.compose.runtime.MutableState values, and invoke casts favourites and the three numbered
     * states back to androidx.compose.runtime.MutableState.
     */
    public GuideLazyColumnContent(State rowsState, long nowMillis, GuideViewModel guideViewModel, androidx.compose.ui.focus.FocusManager colors, androidx.compose.foundation.ScrollState scrollState, State favourites, androidx.compose.runtime.MutableState selectedChannel, State secondState, State thirdState, State fourthState, androidx.compose.runtime.MutableState fifthState) {
        this.rowsState = rowsState;
        this.nowMillis = nowMillis;
        this.repository = guideViewModel;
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
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
        // Compose calls this with the LazyColumn scope as receiver, and a null scope fails here.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = (List) this.rowsState.getValue();
        GuideRowKey screenMapper = new GuideRowKey(0);
        GuideRowKey screenMapper2 = new GuideRowKey(1);
        // The item count is fixed from this one snapshot. The same list object also goes to both
        // mappers and to the row content, so their indices agree.
        int size = list.size();
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, list, 4);
        IndexedItemMapper indexedItemMapper2 = new IndexedItemMapper(screenMapper2, list, 5);
        androidx.compose.runtime.MutableState favouritesState = (androidx.compose.runtime.MutableState) this.favourites;
        androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) this.secondState;
        androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.thirdState;
        androidx.compose.runtime.MutableState fourth = (androidx.compose.runtime.MutableState) this.fourthState;
        // Copies every field into a local before building the row content, which then captures
        // these values.
        long nowMillis = this.nowMillis;
        GuideViewModel guideViewModel = this.repository;
        androidx.compose.ui.focus.FocusManager colors = this.colors;
        androidx.compose.foundation.ScrollState scrollState = this.scrollState;
        androidx.compose.runtime.MutableState selected = this.selectedChannel;
        androidx.compose.runtime.MutableState fifth = this.fifthState;
        TimelineSegmentsContent timelineSegmentsContent = new TimelineSegmentsContent(list, nowMillis, guideViewModel, colors, scrollState, favouritesState, selected, second, third, fourth, fifth);
        // The arguments follow items(count, key, contentType, itemContent). The row body is
        // wrapped as a tracked composable lambda.
        lazyListScope.items(size, indexedItemMapper, indexedItemMapper2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, timelineSegmentsContent));
        return Unit.INSTANCE;
    }
}
