/*
 * Fills a LazyColumn with one entry per element of $channels. invoke receives the LazyListScope,
 * copies the captured values into locals, and registers the items with a key mapper, a
 * content-type mapper and a composable item body. The body, ChannelListItem, is built once per
 * invoke and gets the whole list together with the selection, haptics, the three callbacks, the
 * current time and the marked id set.
 */
package app.guide3;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.IndexedItemMapper;
import app.signin.ScreenMapper;
import kotlin.Unit;

public final class ChannelColumnList implements Function1 {
    public final List $channels;
    public final String $selectedProgram;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback $clickContext;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final Function1 $onToggle;
    public final long $currentTime;
    public final Set $markedIds;

    public ChannelColumnList(List list, String str, androidx.compose.ui.hapticfeedback.HapticFeedback clickContext, Function1 onClick, Function1 onLongClick, Function1 onToggle, long currentTime, Set set) {
        this.$channels = list;
        this.$selectedProgram = str;
        this.$clickContext = clickContext;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onToggle = onToggle;
        this.$currentTime = currentTime;
        this.$markedIds = set;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The two ScreenMappers feed separate IndexedItemMapper instances: the first goes to the
        // key slot of items and the second to the content-type slot.
        final ScreenMapper screenMapper = new ScreenMapper(13);
        final ScreenMapper screenMapper2 = new ScreenMapper(14);
        final List list = this.$channels;
        final String str = this.$selectedProgram;
        final androidx.compose.ui.hapticfeedback.HapticFeedback clickContext = this.$clickContext;
        final Function1 onClick = this.$onClick;
        final Function1 onLongClick = this.$onLongClick;
        final Function1 onToggle = this.$onToggle;
        final long j = this.$currentTime;
        final Set set = this.$markedIds;
        // The item count is read from the list at this point. A list that later changes size needs
        // a new invoke to register the right count, and an empty list registers no items.
        lazyListScope.items(list.size(), new IndexedItemMapper(screenMapper, list, 9), new IndexedItemMapper(screenMapper2, list, 10), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new ChannelListItem(list, str, clickContext, onClick, onLongClick, onToggle, j, set)));
        return Unit.INSTANCE;
    }
}
