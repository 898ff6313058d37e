package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.iptv.model.LibraryStats;
import app.ui.common.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The dashboard's library counts item (HomeSectionContent kind 0): the state holds LibraryStats.
 */
public final class LibraryStatsContent implements Function3 {
    public final State infoState;

    public LibraryStatsContent(MutableState state) {
        this.infoState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        State mutableState = this.infoState;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Rendering is skipped through V() only when the masked bits equal exactly 16 and
                // composer.getSkipping() is true. Any other combination renders, e.g. flags 17 (bit 1 set)
                // or 0.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    UiUtils.ChannelCategories((LibraryStats) mutableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
