package app.browse

import app.iptv.model.Category
import app.iptv.model.StreamType
import app.iptv.model.VodItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun ContinueWatchingManager.stateUpdate(
    item: VodItem,
    stateFlow: MutableStateFlow<VodDetailState>,
    promptForVersions: Boolean,
) {
    val versionsResult = loadSimilarItems(item)
    // Category lookup failures fall back to an empty list.
    val allFetched: List<Category> =
        runCatching {
                val type = if (item.isSeries) StreamType.SERIES else StreamType.VOD
                // Only the first emitted list is used. Later emissions are ignored.
                repository.categoriesOf(type).first()
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    val nextEpisode = selectNextEpisode(item, versionsResult)
    // Names are trimmed. With duplicate ids, the last category wins.
    val namesById = allFetched.associate { it.id to it.name.trim() }
    stateFlow.update { state ->
        if (state.item?.streamKey() == item.streamKey()) {
            // Copy mask 1567 keeps loading, item, detail, season, last episode, versionsChecked and
            // the carried resume data; versions, their category names, the prompt and the
            // recommended id are replaced.
            VodDetailState.copy(
                state, null, null, null, null,
                versionsResult,
                namesById,
                    if (
                        item.isSeries &&
                            promptForVersions &&
                            !state.versionsChecked &&
                            nextEpisode.streamId != item.streamId
                    ) {
                        VersionPrompt(false)
                    } else {
                        state.versionPrompt
                    },
                nextEpisode.streamId,
                false, null, 1567,
            )
        } else state
    }
}
