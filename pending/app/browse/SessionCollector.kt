package app.browse

import app.prefs.ApiRepository

internal suspend fun collectSessions(
    session: ApiRepository,
    owner: VodDetailViewModel
) {
    // Every null emission reloads continue watching.
    T3.x_2.k(session.serverFlow).collect { if (it == null) owner.loadContinueWatching() }
}
