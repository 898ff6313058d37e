/*
 * Lazy-list item content that lays out one horizontal row of search cards. It skips when the
 * composer allows. Otherwise it builds padding and spacing from 12, remembers a SectionRowContent
 * made from the two captured states and the view model, and hands it to LazyRow as the row's
 * content. The variant passes through to SectionRowContent and from there to SearchItemCard, so
 * variant 0 rows read "series" progress keys and any other variant reads "movie" keys.
 */
package app.search;

public final class SearchSectionItem implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * Passed on as SectionRowContent's sectionState, where it is read as a SearchSection.
     */
    public final androidx.compose.runtime.State loadingState;
    /**
     * Passed on as SectionRowContent's progressState, where it is read as the progress map.
     */
    public final androidx.compose.runtime.State itemsState;
    public final SearchViewModel viewModel;

    public SearchSectionItem(int i, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState itemsState) {
        this.variant = i;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean b;
        boolean b2;
        float padding;
        androidx.compose.foundation.layout.PaddingValues paddingValues;
        // Throws if the item scope is null; obj2 is the composer and obj3 the changed flags.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.lazy.LazyItemScope) obj, "$this$item");
        int iIntValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer w = (androidx.compose.runtime.Composer) obj2;
                // 17 masks bits 1 and 16. A result of 16 together with a skipping composer skips
                // the whole row.
                if ((iIntValue & 17) == 16 && w.getSkipping()) {
                    w.skipToGroupEnd();
                } else {
                    // The same 12 feeds both ComposeInterop.paddingValues (with 0 as its second
                    // value) and the spacedBy arrangement.
                    padding = 12;
                    paddingValues = app.interop.ComposeInterop.paddingValues(padding, 0.0f);
                    w.startReplaceGroup(2132133553);
                    b = w.changed(this.loadingState);
                    b2 = w.changed(this.itemsState);
                    // The row content is rebuilt when either state object or the view model
                    // instance differs from the last composition, or on first composition.
                    // Otherwise the cached instance is reused, so LazyRow sees a stable content
                    // lambda.
                    b = b | b2;
                    b2 = w.changedInstance(this.viewModel);
                    boolean z = b | b2;
                    Object cached = w.rememberedValue();
                    if (z || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new SectionRowContent(0, this.viewModel, (androidx.compose.runtime.MutableState) this.loadingState, (androidx.compose.runtime.MutableState) this.itemsState);
                        w.updateRememberedValue(cached);
                    }

                    kotlin.jvm.functions.Function1 rowContent = (kotlin.jvm.functions.Function1) cached;

                    w.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, paddingValues, false, app.interop.ComposeInterop.spacedBy(padding), null, null, false, rowContent, w, 24960, 235);

                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer w2 = (androidx.compose.runtime.Composer) obj2;
                if ((iIntValue & 17) == 16 && w2.getSkipping()) {
                    w2.skipToGroupEnd();
                } else {
                    padding = 12;
                    paddingValues = app.interop.ComposeInterop.paddingValues(padding, 0.0f);

                    w2.startReplaceGroup(2132110992);
                    b = w2.changed(this.loadingState);
                    b2 = w2.changed(this.itemsState);
                    b = b | b2;
                    b2 = w2.changedInstance(this.viewModel);
                    boolean z2 = b | b2;
                    Object cached2 = w2.rememberedValue();
                    if (z2 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same as variant 0, except the row content is built with variant 1.
                        cached2 = new SectionRowContent(1, this.viewModel, (androidx.compose.runtime.MutableState) this.loadingState, (androidx.compose.runtime.MutableState) this.itemsState);
                        w2.updateRememberedValue(cached2);
                    }

                    kotlin.jvm.functions.Function1 rowContent2 = (kotlin.jvm.functions.Function1) cached2;

                    w2.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, paddingValues, false, app.interop.ComposeInterop.spacedBy(padding), null, null, false, rowContent2, w2, 24960, 235);

                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
