/*
 * Runs as the application object: it wires Hilt injection, supplies the WorkManager and Coil
 * setup, and starts diagnostics. onCreate must inject through the generated component before any
 * injected field is read. It then installs a CrashReporter built with the previous default
 * handler, logs at most one new system-recorded exit, starts a watchdog thread and launches
 * repository startup work on the injected scope. Image caches are created on first use by the
 * loader, and the memory cache is cleared under critical memory pressure.
 */
package app.brisatro.mobile

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import androidx.annotation.RequiresApi
import component.SingletonComponent
import component.SingletonComponentBase
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.sync2.XtreamRepository
import app.sync3.SyncManager
import app.diagnostics.CrashReporter
import app.diagnostics.DiagnosticLog
import app.diagnostics.StallMonitor
import app.diagnostics.StallWatchdog
import app.diagnostics.SystemStats
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class XtreamApp : Application(), coil.ImageLoaderFactory, androidx.work.Configuration.Provider, GeneratedComponentManagerHolder {
    @Inject lateinit var workerFactory: androidx.hilt.work.HiltWorkerFactory
    @Inject lateinit var repository: XtreamRepository
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var appScope: CoroutineScope

    /**
     * The supplier builds the singleton component from a module wrapping this app, and onCreate
     * casts that component to inject the fields above.
     */
    private val componentManager = ApplicationComponentManager { SingletonComponent(ApplicationContextModule(this)) }

    override fun componentManager(): GeneratedComponentManager<Any> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // Workers are built by the Hilt worker factory, so EpgRefreshWorker gets its dependencies.
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Each cache is read from a lazy, so it is only built when the loader first asks for it, and
     * the casts accept null.
     */
    override fun newImageLoader(): coil.ImageLoader = coil.ImageLoader.Builder(this)
        .memoryCache { lazyMemoryCache.value as coil.memory.MemoryCache? }
        .diskCache { lazyDiskCache.value as coil.disk.DiskCache? }
        .build()

    private val lazyMemoryCache: Lazy<*> = lazy(ImageCaches(this, 0))
    private val lazyDiskCache: Lazy<*> = lazy(ImageCaches(this, 1))

    override fun onCreate() {
        super.onCreate()
        (generatedComponent() as SingletonComponentBase).injectXtreamApp(this)
        val log = DiagnosticLog.INSTANCE
        // The old handler is read before it is replaced, so CrashReporter gets the previous
        // handler and not itself.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(this, previous))

        // Record how the previous run ended.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // If reading exit info or prefs fails, the error is dropped and onCreate carries on.
            runCatching { recordLastExit(log) }
        }

        // Watch the main thread for stalls from a background daemon thread.
        val stallMonitor = StallMonitor()
        val watchdog = Thread(StallWatchdog(stallMonitor, 0), "MainThreadWatchdog")
        // The daemon flag must be set before start(), and as a daemon this thread does not keep
        // the process alive.
        watchdog.isDaemon = true
        watchdog.start()

        // These are two separate coroutines, so warmCaches does not wait for ensureLocalOnly, and
        // neither blocks onCreate.
        appScope.launch { repository.ensureLocalOnly() }
        appScope.launch { repository.warmCaches() }
    }

    // Logs the first crash / native crash / ANR / low-memory exit the system
    // recorded that is newer than the last one logged. Each exit is reported
    // once, keyed by its timestamp.
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    private fun recordLastExit(log: DiagnosticLog) {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        @Suppress("UNCHECKED_CAST")
        val exit = (SystemStats.readExitReasons(am, packageName) as List<ApplicationExitInfo>).firstOrNull {
            it.reason in setOf(
                ApplicationExitInfo.REASON_ANR,
                ApplicationExitInfo.REASON_CRASH,
                ApplicationExitInfo.REASON_CRASH_NATIVE,
                ApplicationExitInfo.REASON_LOW_MEMORY,
            )
        } ?: return
        val prefs = getSharedPreferences("diagnostic_log", MODE_PRIVATE)
        // With last_exit 1000, an exit stamped 1000 returns here; one stamped 1500 is logged and
        // 1500 is stored. The default of 0 lets the first matching exit through.
        if (exit.timestamp <= prefs.getLong("last_exit", 0L)) return

        // The else branch can only be low memory, because of the filter above.
        val what = when (exit.reason) {
            ApplicationExitInfo.REASON_ANR -> "App not responding"
            ApplicationExitInfo.REASON_CRASH -> "Java crash"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "Native crash"
            else -> "Low memory"
        }
        // Native crashes can carry a trace (Android 12+); include it when there is one.
        val trace = if (exit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
        ) {
            // The outer catch covers reading the stream and the inner one covers decoding. Either
            // failure gives a null trace, which listOfNotNull then drops.
            runCatching {
                exit.traceInputStream?.use { it.readBytes() }
                    ?.let { runCatching { String(it) }.getOrNull() }
            }.getOrNull()
        } else null

        // rss is in kB, so 524288 gives "app used 512 MB" and 0 omits that part, for example
        // "Native crash · app used 512 MB".
        log.append(
            this,
            "System exit",
            listOfNotNull(what, trace, exit.rss.takeIf { it > 0 }?.let { "app used ${it / 1024} MB" })
                .joinToString(" · "),
            true,
        )
        // commit writes at once, so the timestamp is stored even if the process dies soon after.
        prefs.edit().putLong("last_exit", exit.timestamp).commit()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Memory is running low: clear the caches.
        if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
            // Levels above RUNNING_CRITICAL, such as UI_HIDDEN (20), also clear the cache.
            // Coil.imageLoader returns the loader built by newImageLoader.
            coil.Coil.imageLoader(this).memoryCache?.clear()
        }
    }
}
