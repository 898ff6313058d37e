package home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import app.brisatro.mobile.MainActivity
import app.playback.MainShell
import app.playback.RootViewModel
import app.theme.AccentColors

/**
 * The app's root: the dark theme in the chosen accent colour around the shell. The shell's view
 * model comes from the activity's Hilt view-model factory.
 */
@Composable
fun AppRoot(activity: MainActivity) {
    val viewModel: RootViewModel = hiltViewModel()
    MaterialTheme(colorScheme = darkColorScheme(primary = Color(AccentColors.primaryColor()))) {
        MainShell(viewModel)
    }
}
