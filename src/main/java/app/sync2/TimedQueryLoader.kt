package app.sync2

import app.iptv.model.EpgProgram
import app.iptv.model.Profile
import kotlinx.coroutines.flow.Flow

/**
 * observe() factory for the search screen's guide section: each profile's programmes whose title
 * contains [query] and that end after [cutoffSec].
 */
class TimedQueryLoader(
    private val repository: XtreamRepository,
    private val query: String,
    private val cutoffSec: Long,
) : (Profile, String?) -> Flow<List<EpgProgram>> {
    override fun invoke(profile: Profile, arg: String?): Flow<List<EpgProgram>> =
        repository.programsMatching(profile, query, cutoffSec)
}
