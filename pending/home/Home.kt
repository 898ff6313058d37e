package home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.brisatro.mobile.MainActivity
import app.playback.MainShell
import app.playback.RootViewModel
import app.signin.AuthFlow
import app.signin.AuthViewModel
import app.theme.AccentColors

/**
 * The app's root: the dark theme in the chosen accent colour around the first screen the app's
 * state picks. Without a signed-in account that is the cloud sign-in (welcome step; back leaves the
 * app); once the session is saved, the shell. The view models come from the activity's Hilt
 * view-model factory.
 */
@Composable
fun AppRoot(activity: MainActivity) {
    val viewModel: RootViewModel = hiltViewModel()
    // Null until the settings have been read once; nothing is drawn for that moment.
    val signedIn = viewModel.session.isLoggedInFlow.collectAsState(initial = null).value
    MaterialTheme(colorScheme = darkColorScheme(primary = Color(AccentColors.primaryColor()))) {
        when (signedIn) {
            null -> Unit
            false -> {
                val authViewModel: AuthViewModel = hiltViewModel()
                // The shell follows from isLoggedInFlow once the session is saved.
                AuthFlow(authViewModel, onSignedIn = {}, onBack = { activity.finish() })
            }
            true -> MainShell(viewModel)
        }
    }
}
