package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * LoadDashboardAction: refreshes the account and server details of each stored provider (or only
 * [profileId]) from the provider itself, so the Your Services cards show status, expiry and
 * connections; a provider that does not answer keeps what was stored.
 */
class LoadDashboardContinuation(
    private val viewModel: DashboardViewModel,
    private val profileId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profiles = viewModel.session.accountFlow.first()
        for (profile in profiles) {
            if (profileId == null || profile.id == profileId) viewModel.repo.syncAccount(profile, true)
        }
    }
}
