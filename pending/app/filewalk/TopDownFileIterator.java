/*
 * Supplies the entries of one directory to a walk that yields a directory before its contents. The
 * first step returns the directory, the second lists it, and from then on each step hands out one
 * entry until null marks the end.
 */
package app.filewalk;

import kotlin.io.FileTreeWalk;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TopDownFileIterator extends FileTreeWalk.DirectoryState {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public final FileTreeWalk.FileTreeWalkIterator owner;

    public TopDownFileIterator(FileTreeWalk.FileTreeWalkIterator walkIterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.owner = walkIterator;
    }

    @Override
    public final File step() {
        // The directory itself comes before its children
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.getRoot();
        }
        File[] files = this.children;
        if (files != null && this.childIndex >= files.length) {
            return null;
        }
        // An empty listing is stored, so the next call stops at the length check. A null listing
        // returns null and leaves children unset.
        if (files == null) {
            this.children = this.getRoot().listFiles();
            File[] listed = this.children;
            if (listed == null) {
                return null;
            }
            Intrinsics.checkNotNull(listed);
            if (listed.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        Intrinsics.checkNotNull(current);
        int index = this.childIndex;
        this.childIndex = index + 1;
        return current[index];
    }
}
