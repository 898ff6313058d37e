package app.guide;

import Q.S0_2;

import app.common.RowActions;
import app.dashboard.ChannelItemListContent;
import app.dashboard.GuideItemContent;
import app.dashboard.HomeSectionContent;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.search.SearchSection;
import app.search.SearchSectionItem;
import app.search.SearchViewModel;
import app.signin.ScreenMapper;
import app.ui.UiHelpers;

import android.content.ComponentName;
import android.content.Context;
import android.speech.SpeechRecognizer;

import java.util.List;

import F3.Function1;
import G3.Intrinsics;
import s3.Unit;

/**
 * Three bodies share one set of fields, and the constructor fixes the variant. Field names do not
 * match content in every variant. voiceState holds the colours in variant 0 and a SpeechRecognizer
 * in variant 2, and fifthValue holds the view model in variant 0.
 */
public final class GuideLazyContent implements Function1 {

    public final int variant;

    public final S0_2 primaryState;

    public final Object subject;

    public final Object secondValue;

    public final Object thirdValue;

    public final Q.Z_2 sharedState;

    public final Object voiceState;

    public final Object fifthValue;

    public final Object sixthValue;

    /**
     * Variant 1 builds the search column. Its four sections come from primaryState, secondValue,
     * voiceState and sixthValue, and thirdValue, sharedState and fifthValue are passed along to
     * the section items.
     */
    public GuideLazyContent(Q.Z_2 primaryState, SearchViewModel searchViewModel, Q.Z_2 secondValue, Q.Z_2 thirdValue, Q.Z_2 sharedState, Q.Z_2 voiceState, Q.Z_2 fifthValue, Q.Z_2 sixthValue) {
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
            case 0: {
                y.j_2 lazyListScope = (y.j_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ScreenMapper screenMapper = new ScreenMapper(6);
                List list = (List) subject;
                int size = list.size();
                IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, list, 3);
                ItemConsumer itemConsumer = new ItemConsumer(3, list);
                Q.Z_2 first = (Q.Z_2) primaryState;
                // Both states must really be Q.Z_2 instances. The variant 0 constructor only
                // accepts Q.Z_2, so the casts hold.
                Q.Z_2 second = (Q.Z_2) (S0_2) secondValue;
                Q.Z_2 third = (Q.Z_2) (S0_2) thirdValue;
                r0.a_2 colors = (r0.a_2) voiceState;
                ParentalViewModel parentalViewModel = (ParentalViewModel) fifthValue;
                RowActions rowActions = (RowActions) sixthValue;
                Q.Z_2 shared = sharedState;
                // HudEntry takes shared before third, which differs from the field order.
                HudEntry hudEntry = new HudEntry(list, colors, parentalViewModel, rowActions, first, second, shared, third);
                // One item per list entry, and every item gets the whole list.
                lazyListScope.y0(size, indexedItemMapper, itemConsumer, new Y.a_2(-632812321, hudEntry, true));
                return Unit.INSTANCE;
            }
            case 1: {
                y.j_2 lazyListScope2 = (y.j_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                S0_2 firstSection = primaryState;
                boolean hasFirst = !((SearchSection) firstSection.getValue()).items.isEmpty();
                SearchViewModel searchViewModel = (SearchViewModel) subject;
                // A section is shown when it has items or is still loading, so an empty section
                // that is loading still gets its header.
                if (hasFirst || ((SearchSection) firstSection.getValue()).loading) {
                    Q.Z_2 sectionState = (Q.Z_2) firstSection;
                    HomeSectionContent homeSectionContent = new HomeSectionContent(sectionState, 1);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(-2025618205, homeSectionContent, true), 3);
                    List rows = t3.l_2.R(((SearchSection) firstSection.getValue()).items, 30);
                    ScreenMapper screenMapper = new ScreenMapper(25);
                    // The item count comes from rows, not from the section's own items.
                    int size = rows.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 21);
                    ItemConsumer itemConsumer = new ItemConsumer(16, rows);
                    ChannelItemListContent channelItemListContent = new ChannelItemListContent(rows, searchViewModel, 2);
                    lazyListScope2.y0(size, indexedItemMapper, itemConsumer, new Y.a_2(-632812321, channelItemListContent, true));
                }
                S0_2 secondSection = (S0_2) secondValue;
                if (!((SearchSection) secondSection.getValue()).items.isEmpty() || ((SearchSection) secondSection.getValue()).loading) {
                    Q.Z_2 sectionState = (Q.Z_2) secondSection;
                    HomeSectionContent homeSectionContent2 = new HomeSectionContent(sectionState, 2);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(1190453274, homeSectionContent2, true), 3);
                    List rows = t3.l_2.R(((SearchSection) secondSection.getValue()).items, 30);
                    ScreenMapper screenMapper = new ScreenMapper(24);
                    int size = rows.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 22);
                    ItemConsumer itemConsumer = new ItemConsumer(17, rows);
                    Q.Z_2 shared = sharedState;
                    Q.Z_2 third = (Q.Z_2) (S0_2) thirdValue;
                    GuideItemContent guideItemContent = new GuideItemContent(rows, third, shared);
                    lazyListScope2.y0(size, indexedItemMapper, itemConsumer, new Y.a_2(-632812321, guideItemContent, true));
                }
                S0_2 thirdSection = (S0_2) voiceState;
                boolean hasThird = !((SearchSection) thirdSection.getValue()).items.isEmpty();
                S0_2 fifth = (S0_2) fifthValue;
                // The third and fourth sections add a header and a single item instead of one item
                // per entry. Both pass fifthValue to their SearchSectionItem.
                if (hasThird || ((SearchSection) thirdSection.getValue()).loading) {
                    Q.Z_2 sectionState = (Q.Z_2) thirdSection;
                    HomeSectionContent homeSectionContent3 = new HomeSectionContent(sectionState, 3);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(-965674149, homeSectionContent3, true), 3);
                    Q.Z_2 fifthState = (Q.Z_2) fifth;
                    SearchSectionItem searchSectionItem = new SearchSectionItem(1, searchViewModel, sectionState, fifthState);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(-184617262, searchSectionItem, true), 3);
                }
                S0_2 fourthSection = (S0_2) sixthValue;
                if (!((SearchSection) fourthSection.getValue()).items.isEmpty() || ((SearchSection) fourthSection.getValue()).loading) {
                    Q.Z_2 sectionState = (Q.Z_2) fourthSection;
                    HomeSectionContent homeSectionContent4 = new HomeSectionContent(sectionState, 4);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(1173165724, homeSectionContent4, true), 3);
                    Q.Z_2 fifthState = (Q.Z_2) fifth;
                    SearchSectionItem searchSectionItem2 = new SearchSectionItem(0, searchViewModel, sectionState, fifthState);
                    x.y_2.i(lazyListScope2, null, new Y.a_2(1954222611, searchSectionItem2, true), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 2 handles the microphone permission result. Granted starts listening,
                // denied falls back to launchVoiceSearch when a component is known, and otherwise
                // only a message is set.
                boolean granted = ((Boolean) arg).booleanValue();
                ComponentName componentName = (ComponentName) subject;
                Q.Z_2 status = (Q.Z_2) fifthValue;
                e.h_2 launcher = (e.h_2) secondValue;
                Context context = (Context) thirdValue;
                if (granted) {
                    Q.Z_2 first = (Q.Z_2) primaryState;
                    SpeechRecognizer speechRecognizer = (SpeechRecognizer) voiceState;
                    UiHelpers.startVoiceListening(sharedState, status, (Q.Z_2) sixthValue, first, componentName, context, speechRecognizer, launcher);
                } else if (componentName != null) {
                    UiHelpers.launchVoiceSearch(componentName, status, launcher, context);
                } else {
                    // The message goes into the same status state the other two paths receive.
                    status.setValue("Microphone permission is needed for voice search.");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order differs from field roles here: launcher goes into secondValue and context
     * into thirdValue.
     */
    public GuideLazyContent(Q.Z_2 sharedState, Q.Z_2 fifthValue, Q.Z_2 sixthValue, Q.Z_2 primaryState, ComponentName componentName, Context context, SpeechRecognizer speechRecognizer, e.h_2 launcher) {
        this.variant = 2;
        this.subject = componentName;
        this.voiceState = speechRecognizer;
        this.sharedState = sharedState;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.primaryState = primaryState;
        this.secondValue = launcher;
        this.thirdValue = context;
    }

    /**
     * For variant 0, colours go into voiceState, the view model into fifthValue and the row
     * actions into sixthValue.
     */
    public GuideLazyContent(List list, r0.a_2 colors, ParentalViewModel parentalViewModel, RowActions rowActions, Q.Z_2 primaryState, Q.Z_2 secondValue, Q.Z_2 sharedState, Q.Z_2 thirdValue) {
        this.variant = 0;
        this.subject = list;
        this.voiceState = colors;
        this.fifthValue = parentalViewModel;
        this.sixthValue = rowActions;
        this.primaryState = primaryState;
        this.secondValue = secondValue;
        this.sharedState = sharedState;
        this.thirdValue = thirdValue;
    }
}
