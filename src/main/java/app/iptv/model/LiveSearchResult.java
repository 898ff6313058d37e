/*
 * Pairs a live-search query and its optional category id with an untyped result value.
 */
package app.iptv.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LiveSearchResult {
    /**
     * The default is an empty query, a Kotlin empty list as the value and no category, which
     * represents the state before any search.
     */
    public LiveSearchResult() { this("", EmptyList.INSTANCE, null); }
    public LiveSearchResult(String query, Object value, String categoryId) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.value = value;
        this.categoryId = categoryId;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof LiveSearchResult)) return false;
        if (!Intrinsics.areEqual(query, ((LiveSearchResult) o).query)) return false;
        // value is an Object, so equality and hashing rely on whatever equals and hashCode the
        // stored result provides.
        if (!Intrinsics.areEqual(value, ((LiveSearchResult) o).value)) return false;
        return Intrinsics.areEqual(categoryId, ((LiveSearchResult) o).categoryId);
    }
    @Override public final int hashCode() {
        int result = query.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result * 31 + (categoryId == null ? 0 : categoryId.hashCode());
    }
    @Override public final String toString() { return "LiveSearchResult(query=" + query + ", value=" + value + ", categoryId=" + categoryId + ")"; }
    public final String query;
    public final Object value;
    public final String categoryId;
}
