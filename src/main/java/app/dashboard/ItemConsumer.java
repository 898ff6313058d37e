/*
 * Consumes a single argument in one of three ways chosen by kind. Most kinds treat the argument as
 * a Number index, read that item and return null, discarding it. Kinds 10, 27 and the default lay
 * out the stored Placeables at offset zero inside the given PlacementScope, and kind 26 treats the
 * list as callbacks and calls each with the argument. These four layout or callback kinds return
 * Unit.
 */
package app.dashboard;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

import java.util.List;

public final class ItemConsumer extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its element type depends on kind: any object for the index kinds, Placeable for 10, 27 and
     * the default, and Function1 for 26.
     */
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The value read is dropped. A non-Number argument throws ClassCastException, and
                // an index outside 0 to size minus one throws IndexOutOfBoundsException from
                // List.get.
                items.get(((Number) obj).intValue());
                return null;
            case 1:
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            case 5:
                items.get(((Number) obj).intValue());
                return null;
            case 6:
                items.get(((Number) obj).intValue());
                return null;
            case 7:
                items.get(((Number) obj).intValue());
                return null;
            case 8:
                items.get(((Number) obj).intValue());
                return null;
            case 9:
                items.get(((Number) obj).intValue());
                return null;
            case 10:
                {
                    // Passes every item to PlacementScope.place with both int arguments at 0, in list order. An
                    // empty list passes nothing.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                    List list = this.items;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // place does not mirror positions for right-to-left layouts. The last
                        // argument is the zIndex, so every item shares z-order 0.
                        scope.place((Placeable) list.get(i), 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                items.get(((Number) obj).intValue());
                return null;
            case 12:
                items.get(((Number) obj).intValue());
                return null;
            case 13:
                items.get(((Number) obj).intValue());
                return null;
            case 14:
                items.get(((Number) obj).intValue());
                return null;
            case 15:
                items.get(((Number) obj).intValue());
                return null;
            case 16:
                items.get(((Number) obj).intValue());
                return null;
            case 17:
                items.get(((Number) obj).intValue());
                return null;
            case 18:
                items.get(((Number) obj).intValue());
                return null;
            case 19:
                items.get(((Number) obj).intValue());
                return null;
            case 20:
                items.get(((Number) obj).intValue());
                return null;
            case 21:
                items.get(((Number) obj).intValue());
                return null;
            case 22:
                items.get(((Number) obj).intValue());
                return null;
            case 23:
                items.get(((Number) obj).intValue());
                return null;
            case 24:
                items.get(((Number) obj).intValue());
                return null;
            case 25:
                items.get(((Number) obj).intValue());
                return null;
            case 26:
                {
                    List list = this.items;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                    List list = this.items;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Same loop as kind 10, but placeRelative mirrors the x position in
                        // right-to-left layout direction, so x 0 there lands at the end edge.
                        scope.placeRelative((Placeable) list.get(i), 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                    List list = this.items;
                    // The loop runs from 0 through the value of CollectionsKt.getLastIndex(list), inclusive. When
                    // that value is below 0 the body never runs.
                    int lastIndex = CollectionsKt.getLastIndex(list);
                    // getLastIndex is size minus one, so a three-item list places indices 0, 1 and
                    // 2, and an empty list gives -1 and places nothing.
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            scope.placeRelative((Placeable) list.get(i), 0, 0, 0.0F);
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order is kind then list, which is the reverse of IndexedItemMapper's, where
     * kind comes last.
     */
    public ItemConsumer(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }
}
