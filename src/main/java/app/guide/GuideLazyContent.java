/*
 * Fills a lazy row with one item per entry of a list. The constructor sets variant 0, which is the
 * only branch invoke handles, and any other variant throws IllegalStateException. invoke takes the
 * list from subject, builds a ScreenMapper-based key mapper and an ItemConsumer for the content
 * type, and casts the stored values back to their types. It passes them all to a HudEntry, which
 * draws each entry.
 */
package app.guide;

import androidx.compose.runtime.State;

import app.dialogs.PasswordGate;
import app.dashboard.ChannelItemListContent;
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

public final class GuideLazyContent implements Function1 {

    public final int variant;

    public final State primaryState;

    /**
     * Holds the item List, whose size sets the item count.
     */
    public final Object subject;

    /**
     * A State that invoke casts back to MutableState, as it also does for thirdValue.
     */
    public final Object secondValue;

    public final Object thirdValue;

    /**
     * Passed to each row without a cast.
     */
    public final androidx.compose.runtime.MutableState sharedState;

    /**
     * Holds the FocusManager given to the constructor.
     */
    public final Object voiceState;

    /**
     * Holds the GuideViewModel.
     */
    public final Object fifthValue;

    /**
     * Holds the PasswordGate given to each row.
     */
    public final Object sixthValue;

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                // Compose calls this with the LazyRow scope as receiver, and a null scope fails
                // here.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ScreenMapper screenMapper = new ScreenMapper(6);
                List list = (List) subject;
                int size = list.size();
                IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, list, 3);
                // The same list feeds the key mapper, the content-type consumer and the row
                // content, so indices line up across all three.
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
                HudEntry hudEntry = new HudEntry(list, colors, guideViewModel, rowActions, first, second, shared, third);
                // The arguments follow items(count, key, contentType, itemContent), with the row
                // body wrapped as a tracked composable lambda.
                lazyListScope.items(size, indexedItemMapper, itemConsumer, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, hudEntry));
                return Unit.INSTANCE;
            }
            // Variant 1 is app.search.SearchResultsContent, variant 2 voice.search.VoicePermissionCallback.
            default:
                throw new IllegalStateException("variant moved out");
        }
    }

    /**
     * Stores each argument where invoke reads it back: the list in subject, the focus manager in
     * voiceState, the view model in fifthValue and the gate in sixthValue.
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
