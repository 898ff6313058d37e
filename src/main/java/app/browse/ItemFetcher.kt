package app.browse

import kotlinx.coroutines.CoroutineScope

import app.iptv.model.Category

/** Hides a category of the browse screen (a synced category rule). */
class ItemFetcher(private val vm: VodDetailViewModel, private val item: Category) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Writes the category's hidden flag; its lock is left as it is.
    // The category's id is "KIND:providerCategoryId"; the rule is keyed by the provider's id.
    vm.repo.contentRepository.updateStatusByKey(item.profileId, item.kind.name, item.id.substringAfter(':'), hidden = true, locked = null)
  }
}
