package app.lists;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Click action bound to one position of a list. Kind 2 removes that entry (the multiview picker's
 * remove button); no other kind is created in the tree.
 */
public final class IndexedAction implements Function0 {
    public final int index;
    public final int kind;
    public final List list;

    public IndexedAction(int index, int kind, List list) {
        this.index = index;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("IndexedAction kind " + this.kind);
        }
        // A stale index (the list shrank meanwhile) removes nothing.
        if (this.index < this.list.size()) {
            this.list.remove(this.index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
