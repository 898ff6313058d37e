/*
 * Supplies the entries of one directory to a walk that yields a directory after its contents. The
 * first step lists the directory once, and later steps hand out one entry each, then the directory
 * itself, then null. If listing returns null, listingFailed stops any further attempt and only the
 * directory is returned.
 */
package app.filewalk;

import kotlin.io.FileTreeWalk;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BottomUpFileIterator extends FileTreeWalk.DirectoryState {
    public File[] children;
    public int childIndex;
    public boolean listingFailed;
    public boolean rootVisited;
    public final FileTreeWalk.FileTreeWalkIterator owner;

    public BottomUpFileIterator(FileTreeWalk.FileTreeWalkIterator walkIterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.owner = walkIterator;
    }

    @Override
    public final File step() {
        if (!this.listingFailed && this.children == null) {
            this.children = this.getRoot().listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }
        File[] files = this.children;
        // Example with two entries: calls return entry 0, entry 1, the directory, then null.
        if (files != null && this.childIndex < files.length) {
            Intrinsics.checkNotNull(files);
            int index = this.childIndex;
            this.childIndex = index + 1;
            return files[index];
        }
        // The directory itself comes after all of its children
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.getRoot();
        }
        return null;
    }
}
