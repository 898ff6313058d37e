/*
 * Fills a LazyRow with one chip per element of $channels. invoke receives the LazyListScope,
 * copies the captured values into locals, and registers list.size() items with a key mapper, a
 * content-type consumer and a ChannelRowItem body. That body looks up each Category by index and
 * uses the selected id, haptics, both callbacks and the parental-control flag.
 */
package app.guide3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.signin.ScreenMapper;
import kotlin.Unit;

public final class ChannelRowList implements Function1 {
    public final List $channels;
    public final boolean $hasParentalControl2;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback $clickContext;
    public final String $selectedChannelId;
    public final Function1 $onClick;
    public final Function1 $onLongClick;

    public ChannelRowList(List list, String str, androidx.compose.ui.hapticfeedback.HapticFeedback clickContext, Function1 onClick, Function1 onLongClick, boolean hasParentalControl) {
        this.$channels = list;
        this.$selectedChannelId = str;
        this.$clickContext = clickContext;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$hasParentalControl2 = hasParentalControl;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        final ScreenMapper screenMapper = new ScreenMapper(15);
        final List list = this.$channels;
        final String str = this.$selectedChannelId;
        final androidx.compose.ui.hapticfeedback.HapticFeedback clickContext = this.$clickContext;
        final Function1 onClick = this.$onClick;
        final Function1 onLongClick = this.$onLongClick;
        final boolean hasParentalControl = this.$hasParentalControl2;
        // The count is fixed here, so an empty list gives no chips. The same list object goes to
        // the key mapper, the content-type consumer and the body, so all three index into the same
        // elements.
        lazyListScope.items(list.size(), new IndexedItemMapper(screenMapper, list, 8), new ItemConsumer(6, list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new ChannelRowItem(list, str, clickContext, onClick, onLongClick, hasParentalControl)));
        return Unit.INSTANCE;
    }
}
