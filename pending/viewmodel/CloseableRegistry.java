/*
 * Registry that stores closeables under a lock, with a volatile closed flag checked before each
 * add; once the flag is set, a new closeable is closed at once instead of being stored.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean isClosed;
    public final androidx.lifecycle.viewmodel.internal.SynchronizedObject lock = new androidx.lifecycle.viewmodel.internal.SynchronizedObject();
    public final LinkedHashMap keyedCloseables = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * A null argument does nothing, and a checked failure from close is rethrown wrapped in
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void addCloseable(AutoCloseable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "closeable");
        if (this.isClosed) {
            closeQuietly(closeable);
            return;
        }
        synchronized (this.lock) {
            // LinkedHashSet keeps insertion order and ignores a second add of the same closeable.
            this.closeables.add(closeable);
        }
    }
}
