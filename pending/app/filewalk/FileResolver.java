/*
 * Resolves a path string against a base file. A path with a root part is returned as given, and
 * any other path is appended to the base's text with one separator between them.
 */
package app.filewalk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class FileResolver extends kotlin.io.FilesKt__FileTreeWalkKt {
    public static File resolve(File file, String str) {
        File relativeFile = new File(str);
        String path = relativeFile.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        char separator = File.separatorChar;
        int firstSeparator = kotlin.text.StringsKt.indexOf(path, separator, 0, false);
        // Length of the root part of the path; a path with a root is not resolved against the base
        int rootLength;
        // A leading double separator marks a network-style root that runs through the third
        // separator. For example, with '/' the path "//srv/share/x" gives rootLength 12, while a
        // single leading separator gives 1.
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                int secondSeparator = kotlin.text.StringsKt.indexOf(path, separator, 2, false);
                if (secondSeparator >= 0) {
                    int thirdSeparator = kotlin.text.StringsKt.indexOf(path, separator, secondSeparator + 1, false);
                    if (thirdSeparator >= 0) {
                        rootLength = thirdSeparator + 1;
                    } else {
                        rootLength = path.length();
                    }
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else if (firstSeparator != -1 || !kotlin.text.StringsKt.endsWith(path, ':', false)) {
            rootLength = 0;
        } else {
            rootLength = path.length();
        }
        if (rootLength <= 0) {
            String base = file.toString();
            Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
            // The separator is added only when the base is non-empty and lacks a trailing one.
            // Bases "dir" and "dir/" both give "dir/a/b" for "a/b", and an empty base gives "a/b".
            relativeFile = base.length() != 0 && !kotlin.text.StringsKt.endsWith(base, separator, false)
                    ? new File(base + separator + relativeFile) : new File(base + relativeFile);
        }
        return relativeFile;
    }
}
