package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.common.UiUtils;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's provider cards (ChannelItemListContent kind 0): items hold DashboardConnection,
 * owner is the MutableState of the connection whose details sheet is open.
 */
public final class DashboardConnectionItems extends Lambda implements Function4 {
    public final List items;
    public final Object owner;

    public DashboardConnectionItems(List list, Object obj) {
        // 4 matches the four arguments taken by k.
        super(4);
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // When the caller leaves a parameter's bits unset, they are filled in here: 4 or 2
                // for the scope, and 32 or 16 for the index. The value depends on what the
                // composer reports for each.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 146 = 2 + 16 + 128. Rendering is skipped only when exactly those bits are set
                // within mask 147 and composer.getSkipping() holds.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    // index must lie within items, or get() throws IndexOutOfBoundsException.
                    DashboardConnection dashboardConnection = (DashboardConnection) this.items.get(index);
                    composer.startReplaceGroup(-1700436971);
                    composer.startReplaceGroup(-470493935);
                    boolean changed = composer.changedInstance(dashboardConnection);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when its inputs changed or the slot holds the
                    // empty marker Composer.Companion.getEmpty(). Otherwise the stored instance is reused across passes.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DashboardActions(2, dashboardConnection, (MutableState) this.owner, false);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    UiUtils.StreamStatusCard(dashboardConnection, action, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
    }
}
