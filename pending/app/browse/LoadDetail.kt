package app.browse

import app.iptv.model.VodDetail
import app.iptv.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadDetail(
    private val viewModel: BaseItemViewModel,
    private val episode: VodItem,
) : suspend (CoroutineScope) -> VodDetail? {
    override suspend fun invoke(scope: CoroutineScope): VodDetail? {
        // With no matching profile, the shown detail is left untouched.
        val prof = viewModel.detailRepository.findProfile(episode.profileId) ?: return null
        // A failed load still writes null over the shown item's detail.
        val detail = runCatching { viewModel.detailRepository.loadDetail(prof, episode) }.getOrNull()
        // Only attach the detail if the same item is still shown
        viewModel._detail.update { cur -> if (cur.item?.key() == episode.key()) cur.copy(detail = detail) else cur }
        // The detail is returned even when another item is now shown.
        return detail
    }
}
