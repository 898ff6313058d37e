package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.iptv.model.RecentItem
import kotlinx.coroutines.launch

/**
 * Removing a Continue Watching entry once confirmed (ChannelActionLambda op 17): [p1] the dashboard
 * view model, [p2] the RecentItem, [p3] the confirm dialog's state, cleared to close it.
 */
class RemoveRecentAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        run {
                val viewModel = p1 as DashboardViewModel
                val recent = p2 as RecentItem
                viewModel.viewModelScope.launch { viewModel.repo.removeRecent(recent) }
                (p3 as MutableState<Any?>).value = null
        }
    }
}
