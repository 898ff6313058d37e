package components

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.browse.VodDetailViewModel
import app.channel.StorageUtils
import app.iptv.model.RecentItem
import app.iptv.model.VodItem
import app.playback.SnackbarController
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * "Remove from Continue watching" / "Remove from Recently watched" of the browse screen's history
 * sheet (UiHelpers.CategoryScreen): the row lists unfinished movies by their watch progress and
 * series by recently viewed, so a movie's progress entry or a series' recently viewed entry goes;
 * the snackbar names [sectionName].
 */
class ItemMenuAction(
    private val viewModel: VodDetailViewModel,
    private val item: VodItem,
    private val snackbar: SnackbarController,
    private val sectionName: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            if (item.isSeries) {
                viewModel.repo.removeRecent(RecentItem(item.streamId, item.name, item.posterUrl, false, true, null, item.profileId, item.profileName, 0L))
            } else {
                BrowsingDataStoreKt.getDataStore(viewModel.appContext).edit { prefs ->
                    val root = JSONObject(prefs[BrowsingPreferenceKeys.progressRawJson] ?: "{}")
                    root.remove(StorageUtils.buildRecordKey("movie", item.streamId.toString(), item.profileId))
                    prefs[BrowsingPreferenceKeys.progressRawJson] = root.toString()
                }
            }
        }
        snackbar.showMessage("Removed from $sectionName")
    }
}
