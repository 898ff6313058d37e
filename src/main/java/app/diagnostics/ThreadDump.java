/*
 * Holds one thread's id, its non-null name and its list of frames, keeping the list object passed
 * in.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadDump {
    public final List frames;
    public final long id;
    public final String name;

    public ThreadDump(long id, String name, ArrayList frames) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.frames = frames;
    }
}
