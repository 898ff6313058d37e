package app.guide.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iptv.model.Profile
import app.prefs.ApiRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The main menu's and the providers screen's view model: the name of the active provider profile,
 * shown under "Providers" (GuideUtils.MainMenuScreen), and for GuideUtils.ProvidersScreen the
 * stored profiles, the active one, whether another may be added, and switching and deleting.
 */
class ProfilesViewModel(private val session: ApiRepository) : ViewModel() {

    @JvmField
    val activeProfileName: StateFlow<String?> = session.profileFlow
        .map { profile -> profile?.name }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** The stored provider profiles, in their stored order. */
    @JvmField
    val profiles: StateFlow<List<Profile>> = session.accountFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /** The id of the active profile; null while none is. */
    @JvmField
    val activeProfileId: StateFlow<String?> = session.activePlaylistIdFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** More than one provider is part of the paid plan: false until the signed-in account says paid. */
    @JvmField
    val canAddMore: StateFlow<Boolean> = session.tokenStore
        .map { account -> account?.isPaid() == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /** Makes [profile] the active provider; the live lists follow it (the browsing profile too). */
    fun select(profile: Profile) {
        viewModelScope.launch {
            session.savePlaylist(profile, true, false)
            session.updateSession(profile.id)
        }
    }

    /** "Show all": browsing spans every stored provider again (no browsing profile). */
    fun showAll() {
        viewModelScope.launch { session.updateSession(null) }
    }

    /**
     * Deletes [profile] with its stored keys (the list is marked for upload); when it was the
     * active one, the first remaining provider becomes active.
     */
    fun delete(profile: Profile) {
        viewModelScope.launch {
            val wasActive = activeProfileId.value == profile.id
            session.deleteAccount(profile.id)
            if (wasActive) {
                val next = profiles.value.firstOrNull { it.id != profile.id }
                session.setActiveProfile(next?.id)
                session.updateSession(null)
            }
        }
    }
}
