/*
 * Thin wrappers over two platform queries: current thermal headroom (0-second forecast) and up to
 * five recorded process exit reasons for any process of a package.
 */
package app.diagnostics;

import android.app.ActivityManager;
import android.os.PowerManager;

import java.util.List;

public abstract class SystemStats {
    public static float readThermalHeadroom(PowerManager powerManager) {
        return powerManager.getThermalHeadroom(0);
    }

    public static List readExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 5);
    }
}
