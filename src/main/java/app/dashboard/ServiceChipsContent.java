package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.List;

/**
 * The LazyRow body of the dashboard's service chips (ParentalScreenLambda kind 0): primary is the
 * selected profile id, secondary the view model, tertiary the connection list.
 */
public final class ServiceChipsContent implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Argument order maps to secondary, primary, tertiary, not to the field order.
     */
    public ServiceChipsContent(Object obj, Object obj2, Object obj3) {
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                    MutableState selectedService = (MutableState) primary;
                    DashboardViewModel viewModel = (DashboardViewModel) secondary;
                    AllServicesChip header = new AllServicesChip(viewModel, selectedService);
                    // The header goes in before the items, so the All Services chip built by
                    // AllServicesChip always comes first, even when the list is empty.
                    lazyListScope.item(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1599507817, true, header));
                    // The list is read once. Key, type and content all index into this same value,
                    // so they stay consistent with the size passed below.
                    List list = (List) ((State) tertiary).getValue();
                    DashboardConnectionKey keyFunction = new DashboardConnectionKey(4);
                    int size = list.size();
                    IndexedItemMapper itemKey = new IndexedItemMapper(keyFunction, list, 0);
                    ItemConsumer itemType = new ItemConsumer(0, list);
                    ServiceChipContent itemContent = new ServiceChipContent(list, viewModel, selectedService);
                    lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
    }
}
