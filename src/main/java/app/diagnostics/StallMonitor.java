/*
 * Shared state for main-thread stall detection: a main-looper Handler, the volatile time of the
 * last heartbeat, the heartbeat runnable, and timings of 2 s between probes, 6 s to count a stall
 * and 30 s between stack dumps.
 */
package app.diagnostics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class StallMonitor {
    public final long hangThresholdMs;
    public final long intervalMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile long lastBeatMs = SystemClock.elapsedRealtime();
    public final StallWatchdog ticker = new StallWatchdog(this, 1);
    public final long stallThresholdMs = 6000;

    public StallMonitor() {
        this.intervalMs = 2000L;
        this.hangThresholdMs = 30000L;
    }
}
