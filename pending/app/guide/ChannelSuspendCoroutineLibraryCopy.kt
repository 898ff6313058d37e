package app.guide

import app.storage.AbstractFileWriter

// Library code R8 had merged into ChannelSuspendCoroutine (every caseId other than 0 and 1): the
// lambda of androidx.datastore.core's StorageConnection<T>.readData(), readScope { readData() }
// (AbstractFileWriter = the okio ReadScope copy in app/storage, write() = readData(); the second
// argument is the unused locked flag). It stays out of the build: DataStore runs its own.
internal class ChannelSuspendCoroutineLibraryCopy : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? {
        val writer = a as AbstractFileWriter
        // Every caseId other than 0 or 1 treats the first argument as a writer.
        return writer.write()
    }
}
