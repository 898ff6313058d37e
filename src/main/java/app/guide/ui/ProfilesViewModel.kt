package app.guide.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.ApiRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The main menu's view model: the name of the active provider profile, shown under "Providers"
 * (GuideUtils.MainMenuScreen); null while none is active.
 */
class ProfilesViewModel(session: ApiRepository) : ViewModel() {

    @JvmField
    val activeProfileName: StateFlow<String?> = session.profileFlow
        .map { profile -> profile?.name }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
}
