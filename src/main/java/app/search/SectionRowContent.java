/*
 * LazyRow content for one search section. It takes at most the first 40 items of the SearchSection
 * in sectionState and registers them as row items, each drawn by a SearchItemCard that shares the
 * same list, view model and progress state. Variant 0 uses SearchItemCard variant 0 (series
 * progress keys), and other variants use variant 1 (movie keys). The variants also pass different
 * helper arguments for the key and content-type functions.
 */
package app.search;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;


import java.util.List;

public final class SectionRowContent implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.runtime.State sectionState;
    public final SearchViewModel viewModel;
    public final androidx.compose.runtime.State progressState;

    public SectionRowContent(int i, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState sectionState, androidx.compose.runtime.MutableState progressState) {
        this.variant = i;
        this.sectionState = sectionState;
        this.viewModel = searchViewModel;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                // take(40) returns the whole list when it is shorter, so an empty section
                // registers zero items, while a list of 55 shows only its first 40.
                List list = kotlin.collections.CollectionsKt.take(((SearchSection) this.sectionState.getValue()).items, 40);
                // The same trimmed list feeds the item count, the key and content-type functions
                // and the card, so every index the card receives is in range.
                scope.items(list.size(), new IndexedItemMapper(new SearchResultKey(26), list, 19), new ItemConsumer(14, list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SearchItemCard(list, this.viewModel, (androidx.compose.runtime.MutableState) this.progressState, 0)));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope scope2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$LazyRow");
                List list2 = kotlin.collections.CollectionsKt.take(((SearchSection) this.sectionState.getValue()).items, 40);
                scope2.items(list2.size(), new IndexedItemMapper(new SearchResultKey(27), list2, 20), new ItemConsumer(15, list2), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SearchItemCard(list2, this.viewModel, (androidx.compose.runtime.MutableState) this.progressState, 1)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
