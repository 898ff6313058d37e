/*
 * Compares Comparable objects in natural or reversed order, chosen by an int kind. Two shared
 * instances cover both directions, and reversed switches between them.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder ASCENDING = new NaturalOrder(0);
    public static final NaturalOrder DESCENDING = new NaturalOrder(1);
    // 0 compares in natural order, any other value in reverse order.
    public final int kind;

    public NaturalOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws on a null argument before compareTo runs, so
                // neither direction accepts nulls.
                Intrinsics.checkNotNullParameter(ca, "a");
                Intrinsics.checkNotNullParameter(cb, "b");
                return ca.compareTo(cb);
            default:
                Intrinsics.checkNotNullParameter(ca, "a");
                Intrinsics.checkNotNullParameter(cb, "b");
                // Swapping the operands reverses the order. For 1 and 2 this returns a positive
                // value, so 2 sorts first.
                return cb.compareTo(ca);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns a shared instance instead of wrapping this one. Every kind other than 0 counts
        // as descending, so it reverses to ASCENDING.
        switch (this.kind) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
