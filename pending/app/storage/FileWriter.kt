package app.storage

import androidx.datastore.core.okio.OkioReadScope
import androidx.datastore.preferences.core.Preferences
import okio.Path
import okio.buffer

/**
 * Writes data to file.
 */
class FileWriter(scope: okio.FileSystem, path: Path) : OkioReadScope(scope, path) {
    /**
     * Writes data to file.
     *
     * @param data data to be written.
     */
    suspend fun write(data: Preferences) {
        // Writing is refused once the owning scope is closed. The check runs before the file is
        // opened, so no handle is left open when it throws.
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        fileSystem.openReadWrite(path).use { handle ->
            handle.sink().buffer().use {
                serializer.writeTo(data, it)
                handle.flush()
            }
        }
    }
}
