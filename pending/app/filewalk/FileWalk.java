package app.filewalk;

import N3.g_2;
import N3.o_2;
import kotlin.sequences.Sequence;

import java.io.File;
import java.util.Iterator;

public final class FileWalk implements Sequence {
    /**
     * Holds a WalkDirection for classId 0 and the function otherwise, hence Object.
     */
    public final Object direction;
    public final Object root;
    public final int classId;

    /**
     * Walks in bottom-up order.
     */
    public FileWalk(File root) {
        this.classId = 0;
        WalkDirection walkDirection = WalkDirection.BOTTOM_UP;
        this.root = root;
        this.direction = walkDirection;
    }

    public FileWalk(Object source, F3.c_2 function, int classId) {
        this.classId = classId;
        this.root = source;
        this.direction = function;
    }

    @Override
    public final Iterator iterator() {
        // Any classId other than 0 or 1 falls through to the default iterator.
        switch (this.classId) {
            case 0:
                return new WalkIterator(this);
            case 1:
                return new g_2(this);
            default:
                return new o_2(this);
        }
    }
}
