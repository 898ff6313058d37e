/*
 * Turns a ChannelEpgSummary plus live readings from the system into one status string.
 * buildSummary collects labelled pieces in a fixed order (time in app, device and process uptime,
 * thermal status, memory, free system memory, dropped frames, frame rate, buffer, decoders,
 * surfaces) and joins them with " · ". A piece whose source is unavailable on the running API
 * level, or yields nothing, is left out rather than shown empty, while a missing frame-rate value
 * prints as "?". formatMinutes formats the elapsed-time pieces at the start.
 */
package app.playback2;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Debug;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.Display;

import app.diagnostics.SystemStats;
import app.signin.DefaultProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Builds the one-line playback health summary: uptime, thermal state, memory, frame rate,
 * buffer, decoder and surface counts.
 */
public abstract class PlaybackHealthReport {
    public static final kotlin.Lazy reportCache = kotlin.LazyKt.lazy(new DefaultProvider(10));

    /**
     * Whole minutes, truncated: 119999 ms gives "1m", and anything from 0 to 59999 gives "0m".
     */
    public static String formatMinutes(long ms) {
        return (ms / 60_000) + "m";
    }

    public static String buildSummary(Context context, ChannelEpgSummary s) {
        ArrayList lines = new ArrayList();

        lines.add(formatMinutes(s.inAppMs) + " in");

        // elapsedRealtime counts from device boot, including time asleep, so this piece is device
        // uptime.
        lines.add("TV up " + formatMinutes(SystemClock.elapsedRealtime()));

        if (Build.VERSION.SDK_INT >= 24) {
            // getStartElapsedRealtime exists only from API 24; subtracting it from the boot clock
            // gives process age, e.g. 9000000 - 3000000 = 6000000 ms, which prints "app up 100m".
            lines.add("app up " + formatMinutes(SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()));
        }

        lines.add("4K " + formatMinutes(s.totalMs) + " total");

        // Thermal status, plus the thermal headroom on API 30+.
        String heat = null;
        if (Build.VERSION.SDK_INT >= 29) {
            Object power = context.getSystemService("power");
            PowerManager mgr = power instanceof PowerManager ? (PowerManager) power : null;
            if (mgr != null) {
                String status;
                // Codes 0 to 6 are the PowerManager THERMAL_STATUS constants; any other code
                // prints "?" instead of failing.
                switch (mgr.getCurrentThermalStatus()) {
                    case 0: { status = "none"; break; }
                    case 1: { status = "light"; break; }
                    case 2: { status = "MODERATE"; break; }
                    case 3: { status = "SEVERE"; break; }
                    case 4: { status = "CRITICAL"; break; }
                    case 5: { status = "EMERGENCY"; break; }
                    case 6: { status = "SHUTDOWN"; break; }
                    default: { status = "?"; }
                }

                Float headroom;
                if (Build.VERSION.SDK_INT >= 30) {
                    Object attempt;
                    try {
                        // Any throwable from the read is wrapped as a Result.Failure, so a failing
                        // headroom query leaves the piece without a number instead of aborting the
                        // whole summary.
                        attempt = SystemStats.readThermalHeadroom(mgr);
                    } catch (Throwable th) {
                        attempt = kotlin.ResultKt.createFailure(th);
                    }
                    // A failed Result (Result.Failure) counts as no headroom, which leaves headroom null.
                    Object ok = attempt instanceof kotlin.Result.Failure ? null : attempt;
                    Object rawHeadroom = ok;
                    headroom = (Float) rawHeadroom;
                    if (headroom != null) {
                        Float fx = headroom.floatValue();
                        // A NaN reading is treated like a failure, so no headroom number is
                        // printed.
                        headroom = Float.isNaN(fx.floatValue()) ? null : fx;
                    } else {
                        headroom = null;
                    }
                } else {
                    headroom = null;
                }

                String hr;
                if (headroom != null) {
                    float value = headroom.floatValue();
                    // Locale.US keeps the decimal separator a period whatever the device locale; a
                    // headroom of 0.5 gives " 0.50", so the piece reads "heat none 0.50".
                    String fmt = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                    hr = ' ' + fmt;
                } else {
                    hr = "";
                }

                heat = "heat " + status + hr;
            }
        }
        // heat stays null below API 29 or when no PowerManager is returned, and then no thermal
        // piece is added.
        if (heat != null) {
            lines.add(heat);
        }

        // Memory: graphics, native heap and app PSS, in MB.
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);

        String gfx;
        // Debug.MemoryInfo stats are strings in kilobytes; a missing or non-numeric value leaves
        // gfx null, and listOfNotNull below drops it from the memory piece.
        String gVal = memInfo.getMemoryStat("summary.graphics");
        Long gVal2 = gVal != null ? kotlin.text.StringsKt.toLongOrNull(gVal) : null;
        if (gVal2 != null) {
            long g = gVal2.longValue();
            gfx = "gfx " + (g / 1024) + "MB";
        } else {
            gfx = null;
        }

        long totalPss = memInfo.getTotalPss();
        long j = 1024L;

        // The native heap size is in bytes (divided by 1048576) while total PSS is in kilobytes
        // (divided by 1024); a PSS of 524288 KB prints "app 512MB".
        List frParts = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{gfx, "native " + (Debug.getNativeHeapAllocatedSize() / 1048576) + "MB", "app " + (totalPss / j) + "MB"});
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        lines.add(kotlin.collections.CollectionsKt.joinToString(frParts, " ", "", "", -1, "...", null));

        Object am = context.getSystemService("activity");
        ActivityManager mgr2 = am instanceof ActivityManager ? (ActivityManager) am : null;
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (mgr2 != null) {
            try {
                mgr2.getMemoryInfo(mi);
            } catch (Throwable e) {
                // A failed query is swallowed; mi then keeps totalMem 0, which the check below
                // treats as no data and skips the free-memory piece.
                kotlin.ResultKt.createFailure(e);
            }
        }
        long tvTotal = mi.totalMem;
        boolean hasMemInfo = tvTotal > 0;
        if (hasMemInfo) {
            // availMem and totalMem are bytes; LOW is appended only when the system reports a
            // low-memory state.
            lines.add("TV free " + (mi.availMem / 1048576) + " of " + (tvTotal / 1048576) + "MB" + (mi.lowMemory ? " LOW" : ""));
        }

        if (s.dropPercent != null) {
            double drop = s.dropPercent.doubleValue();
            lines.add("drops " + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(drop)}, 1)) + '%');
        }
        Object dm = context.getSystemService("display");

        String avgStr;
        if (s.fpsAverage != null) {
            double avg = s.fpsAverage.doubleValue();
            // "%.0f" rounds to the nearest whole number, so an average of 59.6 prints "60".
            avgStr = String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(avg)}, 1));
        } else {
            avgStr = "?";
        }

        String tgtStr;
        if (s.targetFps != null) {
            float target = s.targetFps.floatValue();
            tgtStr = String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(target)}, 1));
        } else {
            tgtStr = "?";
        }

        String fpsLine = "fps " + avgStr + " of " + tgtStr;
        DisplayManager dmgr = dm instanceof DisplayManager ? (DisplayManager) dm : null;
        // Display 0 is the default display; the refresh piece is omitted when either the
        // DisplayManager or the display is missing.
        Display display0 = dmgr != null ? dmgr.getDisplay(0) : null;
        // Math.round turns a rate of 59.94 into "screen 60Hz".
        String refresh = display0 != null ? "screen " + (Math.round(display0.getRefreshRate())) + "Hz" : null;

        String frames = s.framesReadyMs != null ? "frames ready " + (s.framesReadyMs.longValue()) + "ms early" : null;
        List fParts = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{fpsLine, refresh, frames});
        lines.add(kotlin.collections.CollectionsKt.joinToString(fParts, " · ", "", "", -1, "...", null));
        // Whole seconds, truncated: a bufferMs of 4999 prints "buffer 4s".
        lines.add("buffer " + (s.bufferMs / 1000) + 's');
        lines.add("decoders " + (s.decodersInUse) + " made " + (s.decodersCreated) + " freed");
        lines.add("surfaces " + (s.surfaceCount));
        // Added unconditionally, with no value attached.
        lines.add("texture");
        if (s.note != null) {
            lines.add(s.note);
        }
        // The same " · " separator joins the top-level pieces as the frame-rate piece uses
        // internally.
        return kotlin.collections.CollectionsKt.joinToString(lines, " · ", "", "", -1, "...", null);
    }
}
