/*
 * Collects channels from the source and publishes the growing list to LiveData as each one
 * arrives.
 */
package app.loader

import androidx.lifecycle.MutableLiveData
import app.iptv.model.ChannelInfo
import java.util.ArrayList

class ChannelListLoader(
    private val source: ChannelSource,
    private val filter: MutableLiveData<List<ChannelInfo>>,
) {
    suspend fun load() {
        val selected = ArrayList<ChannelInfo>()

        source
            .getChannel()
            .collect {
                selected.add(it as ChannelInfo)
                // Posts a copy, so observers never see the list while it is still being appended.
                filter.postValue(ArrayList(selected))
            }
    }
}
