package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DashboardActions kind 0 (a provider chip) and AllServicesAction: makes [profileId] the active
 * service (active_profile_id); null means all services. Java launches it with a null
 * continuation, like the compiled lambda it stands for.
 */
class DashboardConnectCoroutine(
    private val viewModel: DashboardViewModel,
    private val profileId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.session.setActiveProfile(profileId)
    }
}
