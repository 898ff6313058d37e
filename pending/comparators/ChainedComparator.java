/*
 * Orders two objects by an array of selector functions. Each selector maps an object to a
 * Comparable value, and compare tries the selectors in array order until one gives a differing
 * pair.
 */
package comparators;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedComparator implements Comparator {
    public final Function1[] comparators;

    public ChainedComparator(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1[] selectors = this.comparators;
        // Stays 0 when every selector gives equal values or the array is empty, so the two objects
        // count as equal.
        int result = 0;

        // The first selector whose values differ decides the order.
        for (Function1 selector : selectors) {
            // compareValues accepts nulls and orders null before any non-null value.
            int cmp = ComparisonsKt.compareValues((Comparable) selector.invoke(a),
                    (Comparable) selector.invoke(b));
            if (cmp != 0) {
                result = cmp;
                break;
            }
        }

        return result;
    }
}
