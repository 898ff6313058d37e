/*
 * Sequence whose iterator type is picked by classId: 0 gives a file tree walk iterator, 1 a
 * generator iterator, and any other value a transforming iterator, each built over this object.
 * The File constructor fixes classId 0 with bottom-up direction, and the other constructor stores
 * its source and function as given.
 */
package app.filewalk;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.GeneratorSequence$iterator$1;
import kotlin.sequences.TransformingSequence$iterator$1;
import kotlin.sequences.Sequence;

import java.io.File;
import java.util.Iterator;

public final class FileWalk implements Sequence {
    /**
     * Holds a FileWalkDirection for classId 0 and the function otherwise, hence Object.
     */
    public final Object direction;
    /**
     * Holds the walk's start file for classId 0, and otherwise the source value handed to the
     * iterator.
     */
    public final Object root;
    public final int classId;

    public FileWalk(File root) {
        this.classId = 0;
        FileWalkDirection walkDirection = FileWalkDirection.BOTTOM_UP;
        this.root = root;
        this.direction = walkDirection;
    }

    public FileWalk(Object source, kotlin.jvm.functions.Function1 function, int classId) {
        this.classId = classId;
        this.root = source;
        this.direction = function;
    }

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                return new FileTreeWalk.FileTreeWalkIterator(this);
            case 1:
                return new GeneratorSequence$iterator$1(this);
            default:
                return new TransformingSequence$iterator$1(this);
        }
    }
}
