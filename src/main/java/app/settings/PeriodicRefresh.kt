/*
 * Polls the device's storage volumes and emits each list to a flow collector, forever, until
 * cancelled.
 */
package app.settings

import app.recording.jobs.StorageVolume
import app.channel.StorageUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun periodicRefresh(settings: LiveTvViewModel, collector: FlowCollector<ArrayList<StorageVolume>>) {
    while (true) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(StorageUtils.getStorageVolumes(settings.appContext) as ArrayList<StorageVolume>)
        // The first list is emitted at once; each later one follows a 5000 ms pause.
        delay(5000L)
    }
}
