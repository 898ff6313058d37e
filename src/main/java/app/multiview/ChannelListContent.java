/*
 * Fills a LazyColumn with the current browse state's channels, capped at the first 300. Each item
 * is keyed through IndexedItemMapper with a ChannelKeyMapper, paired with an ItemConsumer, and
 * drawn by a ChannelItemContent that shares the same capped list.
 */
package app.multiview;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;

import java.util.List;

public final class ChannelListContent implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.State channels;
    public final boolean expanded;
    public final ChannelBrowseViewModel state;
    public final kotlin.jvm.functions.Function1 callback;

    public ChannelListContent(androidx.compose.runtime.MutableState browseState, boolean z, ChannelBrowseViewModel connectionScope, kotlin.jvm.functions.Function1 selectFunction) {
        this.channels = browseState;
        this.expanded = z;
        this.state = connectionScope;
        this.callback = selectFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // take returns at most 300 entries and a shorter list whole; all three item lambdas get
        // this one list, so their indices refer to the same channels.
        List items = kotlin.collections.CollectionsKt.take(((MultiviewBrowseState) this.channels.getValue()).channels, 300);
        lazyListScope.items(items.size(), new IndexedItemMapper(new ChannelKeyMapper(), items, 12), new ItemConsumer(8, items), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ChannelItemContent(items, this.expanded, this.state, this.callback)));
        return kotlin.Unit.INSTANCE;
    }
}
