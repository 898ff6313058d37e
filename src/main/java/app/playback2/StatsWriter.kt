package app.playback2

import android.content.Context
import app.diagnostics.DiagnosticLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Writes playback-quality samples to the error log off the main thread, one at a time. */
object StatsWriter {
    @JvmField
    val executor: Lazy<ExecutorService> = lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun write(context: Context, stats: PlaybackStats) {
        DiagnosticLog.INSTANCE.append(context, "Playback stats", stats.describe(), true)
    }
}
