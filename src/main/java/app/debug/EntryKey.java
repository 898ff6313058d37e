/*
 * Wraps a non-null name as a key whose equality, hash and text all come from that name, so two
 * keys with the same name behave as one in maps and sets.
 */
package app.debug;

import kotlin.jvm.internal.Intrinsics;

public final class EntryKey {

    public final String name;

    public EntryKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result = false;
        // Only another EntryKey matches; a plain String with the same text does not.
        if ((obj instanceof EntryKey) && Intrinsics.areEqual(this.name, ((EntryKey) obj).name)) {
            result = true;
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }
}
