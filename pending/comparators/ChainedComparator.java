package comparators;

import F3.c_2;

import java.util.Comparator;

import app.reminder.alarm.y_2;

/**
 * Orders by each selector in turn. An empty selector array makes every pair compare as equal.
 */
public final class ChainedComparator implements Comparator {
    public final c_2[] comparators;

    public ChainedComparator(c_2[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object a, Object b) {
        c_2[] selectors = this.comparators;
        int result = 0;

        // The first selector whose values differ decides the order.
        for (c_2 selector : selectors) {
            // Both selector results are cast to Comparable. A selector returning anything else
            // throws ClassCastException.
            int cmp = y_2.f((Comparable) selector.invoke(a),
                    (Comparable) selector.invoke(b));
            if (cmp != 0) {
                result = cmp;
                break;
            }
        }

        return result;
    }
}
