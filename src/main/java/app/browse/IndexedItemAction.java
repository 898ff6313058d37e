/*
 * Turns a list position into a call: invoke looks up the item at the given index in the captured
 * list and hands it to the captured function, returning that function's result.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class IndexedItemAction extends Lambda implements Function1 {
    public final int classId;
    public final List $items;
    public final Function1 $onPlay;

    public IndexedItemAction(Function1 oneArgFunction, List list, int classId) {
        super(1);
        this.classId = classId;
        this.$onPlay = oneArgFunction;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // An index outside 0 until size throws IndexOutOfBoundsException from List.get; index 2 of
        // a three-item list picks the third item.
        int intValue = ((Number) index).intValue();
        switch (this.classId) {
            case 0:
                Object first = this.$items.get(intValue);
                return this.$onPlay.invoke(first);
            case 1:
                Object second = this.$items.get(intValue);
                return this.$onPlay.invoke(second);
            default:
                Object other = this.$items.get(intValue);
                return this.$onPlay.invoke(other);
        }
    }
}
