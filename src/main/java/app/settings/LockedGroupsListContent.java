/*
 * Fills a LazyColumn with one item per entry of the list held in context. Keys come from
 * IndexedItemMapper kind 23 over MappingFunction kind 1, content types come from ItemConsumer kind
 * 18, and each row is drawn by CategoryItemsContent. That row receives the list, the playWhenReady
 * flag and the select function held in player.
 */
package app.settings;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.settings.CategoryItemsContent;
import app.settings.MappingFunction;
import java.util.List;

/**
 * Settings > Manage locked groups: one row per group of the (filtered) list (PlayerEffect kind 1, its default branch, before the split).
 */
public final class LockedGroupsListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Not used here; passed unchanged to every row's CategoryItemsContent.
     */
    public final boolean playWhenReady;
    public final Object context;
    public final Object player;

    public LockedGroupsListContent(List list, boolean z, kotlin.jvm.functions.Function1 selectFunction) {
        this.context = list;
        this.playWhenReady = z;
        this.player = selectFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MappingFunction mappingFunction = new MappingFunction(1);
        Object items = this.context;
        List list = (List) items;
        // The item count is the list size, so an empty list adds no rows. The row content is a
        // composable lambda with a fixed key that indexes into the same list the key and type
        // functions use.
        lazyListScope.items(((List) items).size(), new IndexedItemMapper(mappingFunction, list, 23), new ItemConsumer(18, list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CategoryItemsContent((List) this.context, this.playWhenReady, (kotlin.jvm.functions.Function1) this.player)));
        return kotlin.Unit.INSTANCE;
    }
}
