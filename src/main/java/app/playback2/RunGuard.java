/*
 * Holds one AtomicBoolean, created false, that callers can test and set atomically.
 */
package app.playback2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunGuard {
    public final AtomicBoolean started;

    public RunGuard() {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.started = atomicBoolean;
    }
}
