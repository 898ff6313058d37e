package app.multiview;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.signin.ScreenMapper;

import java.util.List;

/**
 * LazyColumn content for the channel picker. It reads the browse state once per call and builds
 * every item from that snapshot.
 */
public final class ChannelListContent implements F3.c_2 {
    public final Q.S0_2 channels;
    public final boolean expanded;
    public final ConnectionScope state;
    public final F3.c_2 callback;

    public ChannelListContent(Q.Z_2 browseState, boolean z, ConnectionScope connectionScope, F3.c_2 selectFunction) {
        this.channels = browseState;
        this.expanded = z;
        this.state = connectionScope;
        this.callback = selectFunction;
    }

    @Override // F3.c_2
    public final Object invoke(Object obj) {
        y.j_2 lazyListScope = (y.j_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List items = t3.l_2.R(((MultiviewBrowseState) this.channels.getValue()).channels, 300);
        // The count, key mapper, content-type mapper and item content all get the same items list,
        // so indexes line up.
        lazyListScope.y0(items.size(), new IndexedItemMapper(new ScreenMapper(17), items, 12), new ItemConsumer(8, items), new Y.a_2(-632812321, new ChannelItemContent(items, this.expanded, this.state, this.callback), true));
        return kotlin.Unit.INSTANCE;
    }
}
