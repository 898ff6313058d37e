package app.browse

import app.iptv.model.VodDetail
import app.iptv.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LoadDetail(
    private val viewModel: BaseItemViewModel,
    private val item: VodItem,
) : suspend (CoroutineScope) -> VodDetail? {
    override suspend fun invoke(scope: CoroutineScope): VodDetail? {
        // With no matching profile, the shown detail is left untouched.
        val profile = viewModel.repo.findProfile(item.profileId) ?: return null
        // A failed load still writes null over the shown item's detail.
        val detail = runCatching { viewModel.repo.loadDetail(profile, item) }.getOrNull()
        // Only attach the detail if the same item is still shown; loading ends with it (copy mask
        // 2042 keeps every field but loading and detail).
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiState as MutableStateFlow<VodDetailState>).update { cur ->
            if (cur.item?.streamKey() == item.streamKey()) VodDetailState.copy(cur, null, detail, null, null, null, null, null, null, false, null, 2042) else cur
        }
        // The detail is returned even when another item is now shown.
        return detail
    }
}
