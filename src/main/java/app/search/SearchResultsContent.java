/*
 * Fills a LazyColumn with up to four result sections read from Compose State objects: live
 * channels, programmes, then two sections that are each drawn as one combined item. A section is
 * added only while its SearchSection has items or is loading, and it first gets a header item
 * (SearchSectionHeader numbered 1 to 4). The channel and programme sections cap their rows at the
 * first 30 entries and key them through SearchResultKey. The later two pass their state, the view
 * model and fifthValue to SearchSectionItem. The SearchSection values are read inside invoke, so
 * the column reflects whatever they hold when it is built.
 */
package app.search;

import androidx.compose.runtime.State;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.search.SearchSection;
import app.search.SearchSectionItem;
import app.search.SearchViewModel;
import android.content.ComponentName;
import android.content.Context;
import android.speech.SpeechRecognizer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The search results column (GuideLazyContent variant 1, cut from that R8-merged class): the
 * channel, programme, movie and series sections, each with its header while it has items or loads.
 */
public final class SearchResultsContent implements Function1 {

    /**
     * Only 1 is handled, and the constructor always sets it; any other value adds nothing to the
     * list.
     */
    public final int variant;

    /**
     * Holds the live-channel SearchSection. It is cast to MutableState when its header is built,
     * so a read-only State here fails at that cast.
     */
    public final State primaryState;

    /**
     * The SearchViewModel, given to the channel rows and to both SearchSectionItem builders.
     */
    public final Object subject;

    /**
     * The programme section's State, also cast to MutableState for its header.
     */
    public final Object secondValue;

    /**
     * Becomes each programme row's time state, which the row reads as a long, so its value must be
     * a non-null Number.
     */
    public final Object thirdValue;

    /**
     * Becomes each programme row's click target: a tap stores the (programme, channel) pair in it.
     */
    public final androidx.compose.runtime.MutableState sharedState;

    /**
     * The section whose header reads "Movies" (header 3) and whose body is a SearchSectionItem of
     * kind 1.
     */
    public final Object voiceState;

    /**
     * Cast to MutableState and handed to both SearchSectionItem builders.
     */
    public final Object fifthValue;

    /**
     * The section whose header reads "Series" (header 4) and whose body is a SearchSectionItem of
     * kind 0.
     */
    public final Object sixthValue;

    /**
     * Variant 1 builds the search column. Its four sections come from primaryState, secondValue,
     * voiceState and sixthValue, and thirdValue, sharedState and fifthValue are passed along to
     * the section items.
     */
    public SearchResultsContent(State primaryState, SearchViewModel searchViewModel, State secondValue, State thirdValue, androidx.compose.runtime.MutableState sharedState, State voiceState, State fifthValue, State sixthValue) {
        this.variant = 1;
        this.primaryState = primaryState;
        this.subject = searchViewModel;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.sharedState = sharedState;
        this.voiceState = voiceState;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 1: {
                androidx.compose.foundation.lazy.LazyListScope lazyListScope2 = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                State firstSection = primaryState;
                boolean hasFirst = !((SearchSection) firstSection.getValue()).items.isEmpty();
                SearchViewModel searchViewModel = (SearchViewModel) subject;
                // A section is shown when it has items or is still loading, so an empty section
                // that is loading still gets its header.
                if (hasFirst || ((SearchSection) firstSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) firstSection;
                    SearchSectionHeader homeSectionContent = new SearchSectionHeader(sectionState, 1);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2025618205, true, homeSectionContent));
                    // Keeps at most the first 30 channels: a section of 45 lists 30 rows, while a
                    // section of 5 lists all 5.
                    List rows = kotlin.collections.CollectionsKt.take(((SearchSection) firstSection.getValue()).items, 30);
                    // Kind 25 builds each key as "l" followed by the channel's profile stream
                    // path.
                    SearchResultKey screenMapper = new SearchResultKey(25);
                    // The item count comes from rows, not from the section's own items.
                    int size = rows.size();
                    // The key and content-type helpers get the same truncated rows as the row
                    // lambda, so all three agree on what each index refers to.
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 21);
                    ItemConsumer itemConsumer = new ItemConsumer(16, rows);
                    // SearchChannelRow ignores kind 2 and always draws a channel row; the view
                    // model becomes its owner.
                    SearchChannelRow channelItemListContent = new SearchChannelRow(rows, searchViewModel, 2);
                    lazyListScope2.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, channelItemListContent));
                }
                State secondSection = (State) secondValue;
                // Same rule as the channel section: shown while it has programmes or is loading.
                if (!((SearchSection) secondSection.getValue()).items.isEmpty() || ((SearchSection) secondSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) secondSection;
                    SearchSectionHeader homeSectionContent2 = new SearchSectionHeader(sectionState, 2);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1190453274, true, homeSectionContent2));
                    List rows = kotlin.collections.CollectionsKt.take(((SearchSection) secondSection.getValue()).items, 30);
                    // Kind 24 keys each programme by "p", the channel path, the start second and
                    // the title.
                    SearchResultKey screenMapper = new SearchResultKey(24);
                    int size = rows.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 22);
                    ItemConsumer itemConsumer = new ItemConsumer(17, rows);
                    androidx.compose.runtime.MutableState shared = sharedState;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) (State) thirdValue;
                    // Argument order matters, because that constructor stores its second argument
                    // as the time state and its third as the click target.
                    SearchProgrammeRow guideItemContent = new SearchProgrammeRow(rows, third, shared);
                    lazyListScope2.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, guideItemContent));
                }
                State thirdSection = (State) voiceState;
                boolean hasThird = !((SearchSection) thirdSection.getValue()).items.isEmpty();
                State fifth = (State) fifthValue;
                // The third and fourth sections add a header and a single item instead of one item
                // per entry. Both pass fifthValue to their SearchSectionItem.
                if (hasThird || ((SearchSection) thirdSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) thirdSection;
                    SearchSectionHeader homeSectionContent3 = new SearchSectionHeader(sectionState, 3);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-965674149, true, homeSectionContent3));
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
                    // This section gets kind 1 and the next one kind 0; both receive the same view
                    // model and fifthValue.
                    SearchSectionItem searchSectionItem = new SearchSectionItem(1, searchViewModel, sectionState, fifthState);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-184617262, true, searchSectionItem));
                }
                State fourthSection = (State) sixthValue;
                if (!((SearchSection) fourthSection.getValue()).items.isEmpty() || ((SearchSection) fourthSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) fourthSection;
                    SearchSectionHeader homeSectionContent4 = new SearchSectionHeader(sectionState, 4);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1173165724, true, homeSectionContent4));
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
                    SearchSectionItem searchSectionItem2 = new SearchSectionItem(0, searchViewModel, sectionState, fifthState);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1954222611, true, searchSectionItem2));
                }
                // All four sections have been considered; empty ones that are not loading add
                // nothing.
                return Unit.INSTANCE;
            }
        }
        // Reached only for a variant other than 1, leaving the list untouched.
        return Unit.INSTANCE;
    }
}
