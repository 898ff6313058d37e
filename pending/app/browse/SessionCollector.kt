package app.browse

import kotlinx.coroutines.flow.distinctUntilChanged

import app.prefs.ApiRepository

internal suspend fun collectSessions(
    session: ApiRepository,
    owner: VodDetailViewModel
) {
    // Every null emission reloads continue watching.
    session.serverFlow.distinctUntilChanged().collect { if (it == null) owner.loadContinueWatching() }
}
