package app.sync2

import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import kotlinx.coroutines.flow.Flow

/**
 * observe() factory for the search screen's channel section: the visible live channels of each
 * profile whose name contains [query]. [kind] is the section the search asks for; it passes 0.
 */
class QueryLoader(
    private val repository: XtreamRepository,
    private val query: String,
    private val kind: Int,
) : (Profile, String?) -> Flow<List<ChannelInfo>> {
    override fun invoke(profile: Profile, arg: String?): Flow<List<ChannelInfo>> =
        repository.channelsMatching(profile, query)
}
