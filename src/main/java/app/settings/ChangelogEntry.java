/*
 * Holds one changelog release as a version string and its list of notes, with value equality, a
 * matching hash and a readable text form. Instances are built once and read through the two public
 * final fields.
 */
package app.settings;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One release in the changelog: its version and its notes.
 */
public final class ChangelogEntry {
    public final String version;
    public final List<String> notes;

    public ChangelogEntry(String version, List<String> notes) {
        this.version = version;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangelogEntry)) return false;
        ChangelogEntry that = (ChangelogEntry) other;
        if (!Intrinsics.areEqual(this.version, that.version)) return false;
        if (!Intrinsics.areEqual(this.notes, that.notes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.version.hashCode() * 31;
        // The hash is version.hashCode() times 31 plus notes.hashCode(), so both fields must be
        // non-null here. For example, version "a" gives 97 times 31, which is 3007, and an empty
        // list adds 1, for 3008.
        return this.notes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ChangelogEntry(version=" + this.version + ", notes=" + this.notes + ")";
    }
}
