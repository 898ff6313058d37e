package app.guide;

import androidx.compose.runtime.State;

import app.dialogs.PasswordGate;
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Three bodies share one set of fields, and the constructor fixes the variant. Field names do not
 * match content in every variant. voiceState holds the colours in variant 0 and a SpeechRecognizer
 * in variant 2, and fifthValue holds the view model in variant 0.
 */
public final class GuideLazyContent implements Function1 {

    public final int variant;

    public final State primaryState;

    public final Object subject;

    public final Object secondValue;

    public final Object thirdValue;

    public final androidx.compose.runtime.MutableState sharedState;

    public final Object voiceState;

    public final Object fifthValue;

    public final Object sixthValue;

    /**
     * Variant 1 builds the search column. Its four sections come from primaryState, secondValue,
     * voiceState and sixthValue, and thirdValue, sharedState and fifthValue are passed along to
     * the section items.
     */
    public GuideLazyContent(androidx.compose.runtime.MutableState primaryState, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState secondValue, androidx.compose.runtime.MutableState thirdValue, androidx.compose.runtime.MutableState sharedState, androidx.compose.runtime.MutableState voiceState, androidx.compose.runtime.MutableState fifthValue, androidx.compose.runtime.MutableState sixthValue) {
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
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ScreenMapper screenMapper = new ScreenMapper(6);
                List list = (List) subject;
                int size = list.size();
                IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, list, 3);
                ItemConsumer itemConsumer = new ItemConsumer(3, list);
                androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) primaryState;
                // Both states must really be androidx.compose.runtime.MutableState instances. The variant 0 constructor only
                // accepts androidx.compose.runtime.MutableState, so the casts hold.
                androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) (State) secondValue;
                androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) (State) thirdValue;
                androidx.compose.ui.focus.FocusManager colors = (androidx.compose.ui.focus.FocusManager) voiceState;
                GuideViewModel guideViewModel = (GuideViewModel) fifthValue;
                PasswordGate rowActions = (PasswordGate) sixthValue;
                androidx.compose.runtime.MutableState shared = sharedState;
                // HudEntry takes shared before third, which differs from the field order.
                HudEntry hudEntry = new HudEntry(list, colors, guideViewModel, rowActions, first, second, shared, third);
                // One item per list entry, and every item gets the whole list.
                lazyListScope.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, hudEntry));
                return Unit.INSTANCE;
            }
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
                    HomeSectionContent homeSectionContent = new HomeSectionContent(sectionState, 1);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2025618205, true, homeSectionContent));
                    List rows = kotlin.collections.CollectionsKt.take(((SearchSection) firstSection.getValue()).items, 30);
                    ScreenMapper screenMapper = new ScreenMapper(25);
                    // The item count comes from rows, not from the section's own items.
                    int size = rows.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 21);
                    ItemConsumer itemConsumer = new ItemConsumer(16, rows);
                    ChannelItemListContent channelItemListContent = new ChannelItemListContent(rows, searchViewModel, 2);
                    lazyListScope2.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, channelItemListContent));
                }
                State secondSection = (State) secondValue;
                if (!((SearchSection) secondSection.getValue()).items.isEmpty() || ((SearchSection) secondSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) secondSection;
                    HomeSectionContent homeSectionContent2 = new HomeSectionContent(sectionState, 2);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1190453274, true, homeSectionContent2));
                    List rows = kotlin.collections.CollectionsKt.take(((SearchSection) secondSection.getValue()).items, 30);
                    ScreenMapper screenMapper = new ScreenMapper(24);
                    int size = rows.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, rows, 22);
                    ItemConsumer itemConsumer = new ItemConsumer(17, rows);
                    androidx.compose.runtime.MutableState shared = sharedState;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) (State) thirdValue;
                    GuideItemContent guideItemContent = new GuideItemContent(rows, third, shared);
                    lazyListScope2.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, guideItemContent));
                }
                State thirdSection = (State) voiceState;
                boolean hasThird = !((SearchSection) thirdSection.getValue()).items.isEmpty();
                State fifth = (State) fifthValue;
                // The third and fourth sections add a header and a single item instead of one item
                // per entry. Both pass fifthValue to their SearchSectionItem.
                if (hasThird || ((SearchSection) thirdSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) thirdSection;
                    HomeSectionContent homeSectionContent3 = new HomeSectionContent(sectionState, 3);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-965674149, true, homeSectionContent3));
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
                    SearchSectionItem searchSectionItem = new SearchSectionItem(1, searchViewModel, sectionState, fifthState);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-184617262, true, searchSectionItem));
                }
                State fourthSection = (State) sixthValue;
                if (!((SearchSection) fourthSection.getValue()).items.isEmpty() || ((SearchSection) fourthSection.getValue()).loading) {
                    androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) fourthSection;
                    HomeSectionContent homeSectionContent4 = new HomeSectionContent(sectionState, 4);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1173165724, true, homeSectionContent4));
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) fifth;
                    SearchSectionItem searchSectionItem2 = new SearchSectionItem(0, searchViewModel, sectionState, fifthState);
                    lazyListScope2.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1954222611, true, searchSectionItem2));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 2 handles the microphone permission result. Granted starts listening,
                // denied falls back to launchVoiceSearch when a component is known, and otherwise
                // only a message is set.
                boolean granted = ((Boolean) arg).booleanValue();
                ComponentName componentName = (ComponentName) subject;
                androidx.compose.runtime.MutableState status = (androidx.compose.runtime.MutableState) fifthValue;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) secondValue;
                Context context = (Context) thirdValue;
                if (granted) {
                    androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) primaryState;
                    SpeechRecognizer speechRecognizer = (SpeechRecognizer) voiceState;
                    UiHelpers.startVoiceListening(sharedState, status, (androidx.compose.runtime.MutableState) sixthValue, first, componentName, context, speechRecognizer, launcher);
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
    public GuideLazyContent(androidx.compose.runtime.MutableState sharedState, androidx.compose.runtime.MutableState fifthValue, androidx.compose.runtime.MutableState sixthValue, androidx.compose.runtime.MutableState primaryState, ComponentName componentName, Context context, SpeechRecognizer speechRecognizer, androidx.activity.compose.ManagedActivityResultLauncher launcher) {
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
    public GuideLazyContent(List list, androidx.compose.ui.focus.FocusManager colors, GuideViewModel guideViewModel, PasswordGate rowActions, State primaryState, State secondValue, androidx.compose.runtime.MutableState sharedState, State thirdValue) {
        this.variant = 0;
        this.subject = list;
        this.voiceState = colors;
        this.fifthValue = guideViewModel;
        this.sixthValue = rowActions;
        this.primaryState = primaryState;
        this.secondValue = secondValue;
        this.sharedState = sharedState;
        this.thirdValue = thirdValue;
    }
}
