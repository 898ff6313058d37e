/*
 * One Runnable with two roles, chosen by kind and sharing one StallMonitor. The heartbeat runs on
 * the main thread and stamps lastBeatMs. The watchdog loop posts that heartbeat every interval,
 * sleeps, and if the last stamp is older than the stall threshold, logs the main thread's stack at
 * most once per hang interval. lastBeatMs is volatile because the two roles run on different
 * threads.
 */
package app.diagnostics;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class StallWatchdog implements Runnable {
    // 0: watchdog loop on a background thread; otherwise: heartbeat run on the main thread.
    public final int kind;
    public final StallMonitor monitor;

    public StallWatchdog(StallMonitor stallMonitor, int i) {
        this.kind = i;
        this.monitor = stallMonitor;
    }

    @Override
    public final void run() {
        StallMonitor stallMonitor = this.monitor;
        switch (this.kind) {
            case 0:
                outer:
                while (true) {
                    // Reset on each pass through the outer loop, so the dump spacing only applies
                    // within one continuous stall; once the main thread beats again, the next
                    // stall is logged at once.
                    long lastDumpMs = 0;
                    while (!Thread.currentThread().isInterrupted()) {
                        // If the main thread is blocked, the posted heartbeat waits in its queue
                        // and lastBeatMs stops moving.
                        stallMonitor.handler.post(stallMonitor.ticker);
                        long sleepStart = SystemClock.elapsedRealtime();
                        try {
                            Thread.sleep(stallMonitor.intervalMs);
                        } catch (InterruptedException unused) {
                            // Interruption during sleep ends the watchdog.
                            return;
                        }
                        if (SystemClock.elapsedRealtime() - sleepStart - stallMonitor.intervalMs >= stallMonitor.stallThresholdMs) {
                            // This thread itself was held up far beyond its sleep; start measuring afresh.
                            stallMonitor.lastBeatMs = SystemClock.elapsedRealtime();
                            continue outer;
                        }
                        // Example: main thread blocked from t=0; heartbeats posted at 0 and 2 s
                        // stay queued, so after about 6 s stalledMs reaches 6000 and a dump
                        // follows, and checks every 2 s then skip dumping until 30 s after it.
                        long stalledMs = SystemClock.elapsedRealtime() - stallMonitor.lastBeatMs;
                        if (stalledMs < stallMonitor.stallThresholdMs) {
                            continue outer;
                        }
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastDumpMs >= stallMonitor.hangThresholdMs) {
                            Thread thread = Looper.getMainLooper().getThread();
                            Intrinsics.checkNotNullExpressionValue(thread, "getThread(...)");
                            StringBuilder sb = new StringBuilder("MAIN THREAD STALLED ~");
                            sb.append(stalledMs);
                            sb.append("ms — UI is frozen. Stack:\n");
                            // This is the main thread's stack when the dump is taken, which can
                            // differ from where the stall began.
                            Iterator it = ArrayIteratorKt.iterator(thread.getStackTrace());
                            while (it.hasNext()) {
                                sb.append("    at " + ((StackTraceElement) it.next()) + '\n');
                            }
                            Log.e("ZippyFreeze", sb.toString());
                            lastDumpMs = now;
                        }
                    }
                    // Reached when the interrupt flag is set between sleeps.
                    return;
                }
            default:
                // Heartbeat role: runs on the main thread via the handler and marks it as
                // responsive.
                stallMonitor.lastBeatMs = SystemClock.elapsedRealtime();
                return;
        }
    }
}
