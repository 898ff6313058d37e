package app.storage

import okio.Path
import okio.buffer

/**
 * Writes data to file.
 */
class FileWriter(scope: o4.v, path: Path) : AbstractFileWriter(scope, path) {
    /**
     * Writes data to file.
     *
     * @param data data to be written.
     */
    suspend fun write(data: Value) {
        // Writing is refused once the owning scope is closed. The check runs before the file is
        // opened, so no handle is left open when it throws.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        fileSystem.openReadWrite(path).use { handle ->
            handle.sink().buffer().use {
                valueWriter.write(data, it)
                handle.flush()
            }
        }
    }
}
