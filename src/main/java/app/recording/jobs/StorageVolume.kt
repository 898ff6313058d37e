package app.recording.jobs

import java.io.File

/**
 * A place recordings can be saved to: an app-specific external files directory, keyed by its
 * path, with the name the settings show, whether it is removable (USB or SD), whether it is
 * mounted and writable, and its free and total bytes.
 */
data class StorageVolume(
    val path: String,
    val name: String,
    val dir: File,
    val removable: Boolean,
    val connected: Boolean,
    val freeBytes: Long,
    val totalBytes: Long,
)
