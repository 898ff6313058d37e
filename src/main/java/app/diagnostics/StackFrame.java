/*
 * Immutable pair of a function name and a file name, both checked non-null; StackFrameParser
 * builds these with "" for missing fields.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class StackFrame {
    public final String file;
    public final String function;

    public StackFrame(String function, String file) {
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(file, "file");
        this.function = function;
        this.file = file;
    }
}
