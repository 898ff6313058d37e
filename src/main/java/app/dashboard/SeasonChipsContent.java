/*
 * Fills a LazyRow with one SeasonChipContent item per season in the list. The list's size is
 * passed together with key and type mappers built over that same list. The selected-season state
 * and the callback are handed through to each chip unchanged.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import app.settings.MappingFunction;

import java.util.List;

/**
 * The LazyRow body of the detail screen's season chips (ParentalScreenLambda kind 13): primary is
 * the selected season, secondary the season list, tertiary the season callback.
 */
public final class SeasonChipsContent implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Argument order maps to secondary, primary, tertiary, not to the field order.
     */
    public SeasonChipsContent(Object obj, Object obj2, Object obj3) {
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
            // Throws NullPointerException if the row passes a null scope.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
            MappingFunction mappingFunction = new MappingFunction(9);
            // The season list is read once, so the size, the key mapper, the type mapper and the
            // chip content all index the same list.
            List list = (List) secondary;
            int size = list.size();
            IndexedItemMapper itemKey = new IndexedItemMapper(mappingFunction, list, 27);
            ItemConsumer itemType = new ItemConsumer(22, list);
            MutableIntState intState = (MutableIntState) primary;
            Function1 onClick = (Function1) tertiary;
            // The MutableIntState and the callback reach each chip as its dataSource and state
            // fields.
            SeasonChipContent itemContent = new SeasonChipContent(list, intState, onClick);
            lazyListScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
            return unit;
        }
    }
}
