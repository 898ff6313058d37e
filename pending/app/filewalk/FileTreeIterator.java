/*
 * Abstract base that stores a non-null root file and leaves producing each next file to
 * subclasses.
 */
package app.filewalk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class FileTreeIterator {
    public final File root;

    public FileTreeIterator(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File next();
}
