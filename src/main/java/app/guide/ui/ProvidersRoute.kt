package app.guide.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.iptv.model.Profile
import app.playback.RootViewModel

/**
 * The shell's Profiles panel (NavSection.Profiles, opened from the dashboard's avatar and the
 * Library menu's "Providers"): GuideUtils.ProvidersScreen on the providers of [ProfilesViewModel];
 * a tap switches the active provider, the bin deletes one after confirming, back closes the panel.
 */
@Composable
fun ProvidersRoute(onBack: () -> Unit) {
    val root: RootViewModel = hiltViewModel()
    // Created here in the activity's store (not part of the generated Hilt graph), so the Library
    // menu's lookup of ProfilesViewModel finds this instance.
    val viewModel: ProfilesViewModel = viewModel { ProfilesViewModel(root.session) }
    val profiles by viewModel.profiles.collectAsState()
    val activeId by viewModel.activeProfileId.collectAsState()
    val canAddMore by viewModel.canAddMore.collectAsState()
    BackHandler(onBack = onBack)
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        GuideUtils.ProvidersScreen(
            profiles, canAddMore, activeId,
            { profile: Profile -> viewModel.select(profile) },
            { viewModel.showAll() },
            { profile: Profile -> viewModel.delete(profile) },
            onBack, currentComposer, 0,
        )
    }
}
