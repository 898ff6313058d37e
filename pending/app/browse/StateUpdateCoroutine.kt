package app.browse

import app.iptv.model.Category
import app.iptv.model.StreamType
import app.iptv.model.VodItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun ContinueWatchingManager.stateUpdate(
    item: VodItem,
    stateFlow: MutableStateFlow<ItemUiState>,
    promptForVersions: Boolean,
) {
    val versionsResult = loadVersions(item)
    // Category lookup failures fall back to an empty list.
    val allFetched: List<Category> =
        runCatching {
                val type = if (item.isSeries) StreamType.SERIES else StreamType.VOD
                // Only the first emitted list is used. Later emissions are ignored.
                repository.observeQuery(null, CategoryQueryLoader(repository, type)).first()
            }
            .getOrDefault(emptyList())
    val nextEpisode = selectNextEpisode(item, versionsResult)
    // Names are trimmed. With duplicate ids, the last category wins.
    val namesById = allFetched.associate { it.id to it.name.trim() }
    stateFlow.update { state ->
        if (state.item?.streamKey() == item.streamKey()) {
            state.copy(
                versions = versionsResult,
                versionCategoryNames = namesById,
                versionPrompt =
                    if (
                        item.isSeries &&
                            promptForVersions &&
                            !state.versionsChecked &&
                            nextEpisode.streamId != item.streamId
                    ) {
                        VersionPrompt(forceResume = false)
                    } else {
                        state.versionPrompt
                    },
                recommendedId = nextEpisode.streamId,
            )
        } else state
    }
}
