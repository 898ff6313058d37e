package app.loader

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class ChannelListLoader(
    private val source: ChannelSource,
    private val filter: MutableLiveData<List<Channel>>,
) {
    suspend fun load() {
        // One list is reused, and each emission posts the whole list collected so far.
        val selected = ArrayList<Channel>()

        source
            .getChannel()
            .collect {
                selected.add(it)
                filter.postValue(selected)
            }
    }
}
