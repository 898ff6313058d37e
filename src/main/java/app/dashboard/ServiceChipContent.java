/*
 * Draws one provider chip of a lazy row: for the given index it fetches the connection, marks the
 * chip selected when the state's profile id equals the connection's, and hands UiUtils.ToggleChip
 * a remembered DashboardActions click handler. The whole body is skipped when the change flags and
 * the composer show nothing changed.
 */
package app.dashboard;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.common.UiUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One provider chip of the dashboard's service chips (GuideItemContent kind 0): items hold
 * DashboardConnection, dataSource is the view model, state the selected profile id.
 */
public final class ServiceChipContent extends Lambda implements Function4 {
    public final List items;
    public final Object dataSource;
    public final Object state;

    public ServiceChipContent(List list, Object obj, Object obj2) {
        super(4);
        this.items = list;
        this.dataSource = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope and those under 0x30 the index; when the
                // caller left them unset the composer decides, 4 or 32 meaning changed and 2 or 16
                // unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Example: incoming flags 0 with unchanged scope and index become 18, and 18 & 147
                // is 18, not 146, so the chip still renders.
                if ((intValue2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // The index comes from the row's item count, which is this list's size, so it
                    // stays in range while the list is unchanged.
                    final DashboardConnection dashboardConnection = (DashboardConnection) this.items.get(intValue);
                    composer.startReplaceableGroup(-2019970322);
                    // areEqual accepts null, so a null selection (all services) selects no
                    // provider chip unless a profile id is null too.
                    boolean areEqual = Intrinsics.areEqual((String) ((MutableState) this.state).getValue(), dashboardConnection.profile.id);
                    composer.startReplaceableGroup(-2143368672);
                    // The non-short-circuit | makes both checks run on every pass, so neither
                    // input's change is missed.
                    boolean changed = composer.changedInstance((DashboardViewModel) this.dataSource) | composer.changedInstance(dashboardConnection);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DashboardActions((DashboardViewModel) this.dataSource, 0, dashboardConnection);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The two end calls close the groups opened above in reverse order; an early
                    // return between them would leave the groups unbalanced.
                    composer.endReplaceableGroup();
                    UiUtils.ToggleChip(dashboardConnection.profile.name, areEqual, (Function0) rememberedValue, composer, 0);
                    composer.endReplaceableGroup();
                    return Unit.INSTANCE;
                }
    }
}
