/*
 * Draws the header item of one search section. Each of the four kinds passes a fixed title ("Live
 * channels", "On TV", "Movies", "Series") and the section's current loading flag to
 * GuideUtils.SectionHeader. The SearchSection is read from infoState each time the item composes,
 * so the spinner follows the section's loading state. A kind outside 1 to 4 draws nothing.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.guide.ui.GuideUtils;

/**
 * A search section's header item (HomeSectionContent kinds 1 to 4, cut from that R8-merged class):
 * the section title with a spinner while the section ([infoState], a SearchSection) loads.
 */
public final class SearchSectionHeader implements Function3 {
    /**
     * Selects the title; SearchResultsContent passes 1 to 4 in section order.
     */
    public final int kind;
    /**
     * Held as a read-only State even though the constructor takes a MutableState, since the header
     * only reads it.
     */
    public final State infoState;

    public SearchSectionHeader(MutableState state, int kind) {
        this.kind = kind;
        this.infoState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        State mutableState = this.infoState;
        switch (this.kind) {
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                // Skips only when the masked flags equal 16 (bit 0 clear, bit 4 set) and the
                // composer allows it. Unlike the row lambdas, the scope itself is never checked
                // with the composer.
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Cases 1 to 4 differ only in the header title. The state value must be
                    // non-null, since .loading is read directly.
                    GuideUtils.SectionHeader("Live channels", ((SearchSection) mutableState.getValue()).loading, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    // Same pattern as case 1, titled for the programme section.
                    GuideUtils.SectionHeader("On TV", ((SearchSection) mutableState.getValue()).loading, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((flags4 & 17) != 16 || !composer4.getSkipping()) {
                    GuideUtils.SectionHeader("Movies", ((SearchSection) mutableState.getValue()).loading, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    GuideUtils.SectionHeader("Series", ((SearchSection) mutableState.getValue()).loading, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
        // Reached for a kind outside 1 to 4: nothing is composed and Unit is returned.
        return unit;
    }
}
