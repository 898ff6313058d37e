/*
 * An immutable value holding the picker's selected category, search text, visible channels and
 * loading flag. Equality and hashing cover all four fields. A second constructor takes a bit mask
 * that replaces chosen arguments with defaults; the view model uses it to build the initial
 * uiState.
 */
package app.multiview;

import java.util.List;

public final class MultiviewBrowseState {
    public final String categoryId;
    public final String query;
    public final List channels;
    public final boolean loading;

    /**
     * categoryId may be null, but query and channels are passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter before being stored.
     */
    public MultiviewBrowseState(String str, String str2, List list, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "channels");
        this.categoryId = str;
        this.query = str2;
        this.channels = list;
        this.loading = z;
    }

    /**
     * Two states are equal only when the category (compared null-aware), the query, the channel
     * list and the loading flag all match. Channels compare with List.equals, so element order
     * matters.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiviewBrowseState)) {
            return false;
        }
        MultiviewBrowseState multiviewBrowseState = (MultiviewBrowseState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.categoryId, multiviewBrowseState.categoryId) && kotlin.jvm.internal.Intrinsics.areEqual(this.query, multiviewBrowseState.query) && kotlin.jvm.internal.Intrinsics.areEqual(this.channels, multiviewBrowseState.channels) && this.loading == multiviewBrowseState.loading;
    }

    /**
     * Folds the fields in the same order as equals, with factor 31, and a null categoryId counts
     * as 0.
     */
    public int hashCode() {
        String str = this.categoryId;
        // Example: a null category, "" and an empty list with false give ((0*31+0)*31+1)*31+1237 =
        // 31+1237 = 1268, since "" hashes to 0, an empty list to 1 and false to 1237.
        return Boolean.hashCode(this.loading) + ((this.channels.hashCode() + (((str == null ? 0 : str.hashCode()) * 31 + this.query.hashCode()) * 31)) * 31);
    }

    /**
     * Prints every field, including a null categoryId as "null".
     */
    public String toString() {
        return "MultiviewBrowseState(categoryId=" + this.categoryId + ", query=" + this.query + ", channels=" + this.channels + ", loading=" + this.loading + ')';
    }

    // Bits of the mask select the default for the matching argument
    public MultiviewBrowseState(String str, String str2, List list, boolean z, int i) {
        // Example: mask 15 gives (null, "", kotlin.collections.CollectionsKt.emptyList(), false). Mask 2 keeps every argument except
        // the query, which becomes "".
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (i & 8) != 0 ? false : z);
    }
}
