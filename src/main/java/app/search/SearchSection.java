/*
 * Immutable result of one search section, made of a loading flag and the item list; equality and
 * hashing use both fields.
 */
package app.search;

import java.util.List;

public final class SearchSection {
    public final boolean loading;
    public final List items;

    /**
     * i is a defaults mask: bit 1 forces loading to false and bit 2 replaces items with an empty
     * list. So SearchSection(false, null, 3) is an idle, empty section, and null items without bit
     * 2 fail the check below.
     */
    public SearchSection(boolean z, List list, int i) {
        z = (i & 1) != 0 ? false : z;
        List iterable = (i & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "items");
        this.loading = z;
        this.items = iterable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSection)) {
            return false;
        }
        SearchSection searchSection = (SearchSection) obj;
        boolean z = this.loading;


        if (z != searchSection.loading) {
            return false;
        }
        z = kotlin.jvm.internal.Intrinsics.areEqual(this.items, searchSection.items);
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.loading;
        // Example: loading true with an empty list (hash 1) gives 1 + 1231 × 31 = 38162.
        return this.items.hashCode() + (z ? 1231 : 1237) * 31;
    }

    @Override
    public final String toString() {
        return "SearchSection(loading=" + this.loading + ", items=" + this.items + ")";
    }
}
