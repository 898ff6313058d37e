package app.connections

import app.channel.buildCategories
import app.iptv.model.Category
import app.iptv.model.StreamType
import app.prefs.ApiRepository
import app.sync2.XtreamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The entries the guide pages through in its connection filter: all services, one entry per
 * provider profile, favourites, then the live categories of every profile (buildCategories order).
 * Kept up to date from the stored profiles and categories while someone collects [state].
 */
class ConnectionPager(scope: CoroutineScope, repository: XtreamRepository, session: ApiRepository) {
    val state: StateFlow<List<Category>> =
        combine(repository.categoriesOf(StreamType.LIVE), session.accountFlow) { categories, profiles ->
            buildCategories(categories, profiles)
        }.stateIn(scope, SharingStarted.WhileSubscribed(5000L), emptyList())
}
