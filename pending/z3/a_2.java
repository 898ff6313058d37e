/*
 * Presents a fixed array of enum constants as a read-only list. get and size read the array
 * directly. contains, indexOf and lastIndexOf do not scan: they look only at the slot equal to the
 * element's ordinal. An element is found only when the array holds each constant at its own
 * ordinal, as an enum's values() array does.
 */
package z3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class a_2 extends kotlin.collections.AbstractList implements Serializable {
    /**
     * Backing array, read in place; no method here changes it.
     */
    public final Enum[] i;

    public a_2(Enum[] entries) {
        this.i = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] entries = this.i;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Reference equality at the ordinal slot: with entries [RED, GREEN], GREEN has ordinal 1
        // and matches entries[1]. An ordinal past the end yields null and so false.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] elements = this.i;
        int length = elements.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return elements[index];
    }

    @Override
    public final int getSize() {
        return this.i.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] entries = this.i;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Gives the same answer as indexOf, since only the ordinal slot is checked.
        return indexOf(entry);
    }
}
