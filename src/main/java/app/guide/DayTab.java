/*
 * Holds a day offset and its label as an immutable value, with equality over both fields.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a single tab in the guide day selector.
 */
public final class DayTab {
    public final int offset;
    public final String label;

    public DayTab(int offset, String label) {
        this.offset = offset;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayTab)) {
            return false;
        }
        DayTab dayTab = (DayTab) obj;
        if (this.offset != dayTab.offset) {
            return false;
        }
        // Intrinsics.areEqual counts two null labels as equal.
        if (!Intrinsics.areEqual(this.label, dayTab.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes offset*31 plus the label's hash, e.g. offset 1 with label hash 10 gives 41. A
        // null label throws here.
        int result = this.offset * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DayTab(offset=" + this.offset + ", label=" + this.label + ")";
    }
}
