/*
 * Fills a LazyColumn with up to 12 programs that have not yet ended. invoke filters $channels
 * against $currentTime, caps the result, and registers one HudEntry row per remaining program.
 */
package app.guide3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.iptv.model.EpgProgram;
import app.signin.ScreenMapper;
import kotlin.Unit;

public final class FilteredChannelList implements Function1 {
    public final List $channels;
    public final long $currentTime;

    public FilteredChannelList(List list, long j) {
        this.$channels = list;
        this.$currentTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        final List list = this.$channels;
        final long j = this.$currentTime;
        // Keep the programs that end after the current time
        ArrayList arrayList = new ArrayList();
        for (Object item : list) {
            EpgProgram epgProgram = (EpgProgram) item;
            // The test is strict, and the list order is kept. With j = 1000, a program ending at
            // 1000 is dropped and one ending at 1001 is kept.
            if (epgProgram.endEpochSeconds > j) {
                arrayList.add(item);
            }
        }
        // take returns the first 12 that pass, or all of them when fewer remain. An empty result
        // registers no rows.
        final List upcoming = kotlin.collections.CollectionsKt.take(arrayList, 12);
        final ScreenMapper screenMapper = new ScreenMapper(12);
        lazyListScope.items(upcoming.size(), new IndexedItemMapper(screenMapper, upcoming, 11), new ItemConsumer(7, upcoming), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new HudEntry(0, upcoming)));
        return Unit.INSTANCE;
    }
}
