package app.brisatro.mobile.data.recording

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.brisatro.mobile.data.local.XtreamDatabase
import app.channel.RecordingEntity
import app.channel.StorageUtils
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.recording.jobs.StorageVolume
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The foreground recorder. While any row of the recordings table is SCHEDULED or RECORDING it
 * stays in the foreground: when a row's padded window opens it writes the stream (OkHttp, 20 s
 * read timeout) to a .ts file in the folder chosen under "Save recordings to" until the window
 * ends, keeping the row's status, file and size current (RECORDING, then DONE or FAILED). A
 * window that passed while nothing recorded marks the row FAILED. With nothing left to do the
 * service stops itself.
 */
class RecordingService : Service() {
    /** The app's shared client (injected); recordings use a copy with a 20 s read timeout. */
    lateinit var httpClient: OkHttpClient

    lateinit var database: XtreamDatabase

    private val recordingClient: OkHttpClient by lazy {
        httpClient.newBuilder().readTimeout(20L, TimeUnit.SECONDS).build()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = ConcurrentHashMap<String, Job>()
    /** Recordings asked to stop; their writers finish the file and the scheduler does not restart them. */
    private val stopped = ConcurrentHashMap.newKeySet<String>()
    private var scheduler: Job? = null

    /** False when the application's component has no injector for this service. */
    private var injected = false

    override fun onCreate() {
        super.onCreate()
        val injector = (applicationContext as? GeneratedComponentManager<*>)?.generatedComponent() as? RecordingService_GeneratedInjector
        if (injector != null) {
            injector.injectRecordingService(this)
            injected = true
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService, so the service must enter the foreground at once.
        goForeground("Waiting for scheduled recordings")
        if (!injected) {
            // Without the database nothing can be recorded; the service ends at once.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        if (intent?.action == ACTION_STOP) {
            // The writer loop sees its id gone after its next read and finishes the file (DONE).
            intent.getStringExtra(EXTRA_RECORDING_ID)?.let { id -> stopped.add(id) }
        }
        if (scheduler?.isActive != true) {
            scheduler = scope.launch { schedule() }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Starts due recordings, fails missed ones and sleeps until the next window opens. */
    private suspend fun schedule() {
        val dao = database.recordingDao()
        while (scope.isActive) {
            val now = System.currentTimeMillis() / 1000
            val rows = dao.scheduledAndActiveRecordingsFlow().first()
            for (row in rows) {
                if (running.containsKey(row.id)) {
                    // A window shortened to now (RecordingCheckInsert) ends the running recording.
                    if (row.endSec <= now) stopped.add(row.id)
                    continue
                }
                if (stopped.contains(row.id)) continue
                when {
                    // A window that ended unrecorded (or a recording cut off by a restart) failed.
                    row.endSec <= now -> dao.updateRecording(row.id, "FAILED", row.filePath, row.sizeBytes)
                    // Entered before it starts, so a stream that ends at once still leaves the map (record's finally).
                    row.startSec <= now -> scope.launch(start = CoroutineStart.LAZY) { record(row) }.also { running[row.id] = it }.start()
                }
            }
            val nextStart = rows.filter { it.status == "SCHEDULED" && it.startSec > now && !running.containsKey(it.id) }
                .minOfOrNull { it.startSec }
            if (nextStart == null && running.isEmpty()) {
                withContext(Dispatchers.Main) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
                return
            }
            goForeground(
                if (running.isEmpty()) "Waiting for scheduled recordings" else "Recording ${running.size} programme(s)",
            )
            // Wake for the next start, and at least every 30 s to notice new or cancelled rows.
            val waitSec = ((nextStart ?: (now + 30)) - now).coerceIn(1, 30)
            delay(waitSec * 1000)
        }
    }

    /** Writes [row]'s stream to its file until the padded end; the row ends DONE or FAILED. */
    private suspend fun record(row: RecordingEntity) {
        val dao = database.recordingDao()
        // A row still RECORDING after a restart continues its earlier file.
        val file = row.filePath?.takeIf { row.status == "RECORDING" }?.let { File(it) } ?: File(outputDir(), fileName(row))
        var size = if (row.status == "RECORDING") file.length() else 0L
        var status = if (size > 0) "DONE" else "FAILED"
        try {
            dao.updateRecording(row.id, "RECORDING", file.absolutePath, size)
            val request = Request.Builder().url(row.streamUrl).build()
            recordingClient.newCall(request).execute().use { response ->
                val body = response.body
                if (response.isSuccessful && body != null) {
                    body.byteStream().use { input ->
                        FileOutputStream(file, size > 0).use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var lastReport = size
                            while (scope.isActive && !stopped.contains(row.id) && System.currentTimeMillis() / 1000 < row.endSec) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                size += read
                                // The size shown in the list is refreshed every 5 MB.
                                if (size - lastReport >= 5L * 1024 * 1024) {
                                    dao.updateRecording(row.id, "RECORDING", file.absolutePath, size)
                                    lastReport = size
                                }
                            }
                        }
                    }
                    // A stream that delivered something counts as recorded, even when stopped early.
                    status = if (size > 0) "DONE" else "FAILED"
                }
            }
        } catch (e: Exception) {
            status = if (size > 0) "DONE" else "FAILED"
        } finally {
            withContext(kotlinx.coroutines.NonCancellable) {
                dao.updateRecording(row.id, status, if (size > 0) file.absolutePath else null, size)
            }
            running.remove(row.id)
            stopped.remove(row.id)
            // An empty file of a failed recording is not kept.
            if (size == 0L) file.delete()
        }
    }

    /** The chosen storage folder (record_storage_path) when it is still mounted, else the first one. */
    private suspend fun outputDir(): File {
        val chosen = BrowsingDataStoreKt.getDataStore(applicationContext).data.first()[BrowsingPreferenceKeys.recordStoragePath]
        @Suppress("UNCHECKED_CAST")
        val volumes = StorageUtils.getStorageVolumes(applicationContext) as List<StorageVolume>
        val volume = volumes.firstOrNull { it.path == chosen && it.connected } ?: volumes.firstOrNull { it.connected }
        val dir = File(volume?.dir ?: applicationContext.filesDir, "recordings")
        dir.mkdirs()
        return dir
    }

    private fun fileName(row: RecordingEntity): String {
        val safeTitle = row.title.replace(Regex("[^A-Za-z0-9 _.-]"), "_").trim().ifEmpty { "recording" }
        return "${safeTitle}_${row.startSec}.ts"
    }

    private fun goForeground(text: String) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Recordings", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.presence_video_online)
            .setContentTitle("DVR")
            .setContentText(text)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        const val ACTION_STOP = "app.brisatro.mobile.RECORDING_STOP"
        const val EXTRA_RECORDING_ID = "recording_id"
        private const val CHANNEL_ID = "recordings"
        private const val NOTIFICATION_ID = 4101

        /** Starts (or wakes) the recorder so it picks up newly scheduled rows. */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecordingService::class.java)
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }

        /** Stops the running recording [id]; what was written so far is kept (DONE). */
        @JvmStatic
        fun stop(context: Context, id: String) {
            val intent = Intent(context, RecordingService::class.java)
                .setAction(ACTION_STOP)
                .putExtra(EXTRA_RECORDING_ID, id)
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }
    }
}
