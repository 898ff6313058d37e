/*
 * Sorts objects by a key that the given lambda extracts, comparing the second item's key before
 * the first's; each key must implement Comparable.
 */
package app.sync2;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import java.util.Comparator;
import kotlin.jvm.internal.Lambda;

public final class RecentComparator implements Comparator {
    public final int mode;
    public final Function1 selector;

    public RecentComparator(Lambda lambda, int i) {
        this.mode = i;
        this.selector = (Function1) lambda;
    }

    // Both modes order by the selected key, largest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.selector;
                // compareValues ranks null below any value, so with the arguments swapped an item
                // with a null key sorts after all others; a key that is not Comparable throws
                // ClassCastException.
                return ComparisonsKt.compareValues((Comparable) function1.invoke(obj2), (Comparable) function1.invoke(obj));
            default:
                Function1 function12 = this.selector;
                return ComparisonsKt.compareValues((Comparable) function12.invoke(obj2), (Comparable) function12.invoke(obj));
        }
    }
}
