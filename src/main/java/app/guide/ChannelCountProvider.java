/*
 * Reports the list's scroll window as a Pair of the first visible item index and the number of
 * items laid out as visible. The mode has no effect on the result.
 */
package app.guide;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ChannelCountProvider implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState $model;
    public final int $mode;

    @Override
    public final Object invoke() {
        switch ($mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyListState model = this.$model;
                // Example: a first visible index of 12 with 8 visible items gives Pair(12, 8).
                return new Pair(model.getFirstVisibleItemIndex(), model.getLayoutInfo().getVisibleItemsInfo().size());
            default:
                androidx.compose.foundation.lazy.LazyListState model2 = this.$model;
                return new Pair(model2.getFirstVisibleItemIndex(), model2.getLayoutInfo().getVisibleItemsInfo().size());
        }
    }

    public ChannelCountProvider(androidx.compose.foundation.lazy.LazyListState model, int mode) {
        this.$mode = mode;
        this.$model = model;
    }
}
