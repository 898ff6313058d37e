package app.update

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.playback.RootViewModel
import java.io.File

/**
 * "Update now" on the dashboard's update prompt (ChannelActionLambda op 11): [p1] the Context, [p2]
 * the UpdateInfo, [p3] the RootViewModel whose updateInfo is cleared once the download of
 * update.apk is handed to the DownloadManager (its id kept in "updater"/update_download_id).
 */
class UpdateDownloadAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    override fun invoke() {
        run {
                val url = (p2 as UpdateInfo).downloadUrl
                val context = p1 as Context
                // Any earlier update.apk is deleted first so the file at this path comes only from
                // the new download.
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
                if (file.exists()) {
                    file.delete()
                }
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle("BrisaTro Update")
                request.setDescription("Downloading new version...")
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays visible
                // after the download finishes.
                request.setNotificationVisibility(1)
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk")
                val downloadManager = context.getSystemService("download") as DownloadManager
                val downloadId = downloadManager.enqueue(request)
                // The download id is persisted in private preferences so that it outlives this
                // handler.
                context.getSharedPreferences("updater", 0).edit().putLong("update_download_id", downloadId).apply()
                (p3 as RootViewModel).updateInfo.value = null
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "Downloading update\u2026", 1).show()
        }
    }
}
