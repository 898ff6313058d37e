/*
 * Immutable value for one selectable track entry: a required label, a selected flag and a required
 * callback to run on selection. It has equals, hashCode and toString over all three fields. The
 * callback is compared by its own equals, so rows with equal labels and flags differ whenever
 * their callbacks are not equal.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class TrackRow {

    public final String label;

    public final boolean selected;

    public final Function0 onSelect;

    /**
     * Takes the callback first although it is stored last; both label and callback must be
     * non-null.
     */
    public TrackRow(Function0 onSelect, String label, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackRow)) {
            return false;
        }
        TrackRow trackRow = (TrackRow) other;
        String str = trackRow.label;
        if (!Intrinsics.areEqual(this.label, str) || this.selected != trackRow.selected) return false;
        return Intrinsics.areEqual(this.onSelect, trackRow.onSelect);
    }

    @Override
    public final int hashCode() {
        // For example, label "A" (hash 65) selected gives (65 * 31 + 1231) * 31 = 100626 plus the
        // callback's hash; unselected uses 1237 instead of 1231.
        return this.onSelect.hashCode() + (((this.label.hashCode() * 31) + (this.selected ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackRow(label=" + this.label + ", selected=" + this.selected + ", onSelect=" + this.onSelect + ")";
    }
}
