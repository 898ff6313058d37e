package app.update

/**
 * A newer app version offered for download (RootViewModel.updateInfo): the dashboard's
 * "Update ready" prompt shows [versionName] and [releaseNotes] in UiHelpers.DownloadDialog, and
 * "Update now" hands [downloadUrl] to the DownloadManager (ChannelActionLambda op 11, update.apk).
 */
class UpdateInfo(
    val versionName: String,
    val downloadUrl: String,
    val releaseNotes: String? = null,
)
