package home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.brisatro.mobile.MainActivity
import app.dialogs.StartupSplashContent
import app.playback.MainShell
import app.playback.RootViewModel
import app.signin.AuthFlow
import app.signin.AuthViewModel
import kotlinx.coroutines.delay

/**
 * The app's root (ContentLambda wraps it in the app's theme): the first screen the app's
 * state picks, with the startup animation over it for the first three seconds of a fresh start. Without a signed-in account that is the cloud sign-in (welcome step; back leaves the
 * app); once the session is saved, the shell. The view models come from the activity's Hilt
 * view-model factory.
 */
@Composable
fun AppRoot(activity: MainActivity) {
    val viewModel: RootViewModel = hiltViewModel()
    // Null until the settings have been read once; nothing is drawn for that moment.
    val signedIn = viewModel.session.isLoggedInFlow.collectAsState(initial = null).value
    // The three-second startup animation plays once per process, over whatever comes next.
    val showSplash = remember { mutableStateOf(!StartupAnimation.isInitialized) }
    val splashIn = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        if (showSplash.value) {
            splashIn.animateTo(1f, tween(400))
            delay(2_600L)
            StartupAnimation.isInitialized = true
            showSplash.value = false
        }
    }
    Box(Modifier.fillMaxSize()) {
        when (signedIn) {
            null -> Unit
            false -> {
                val authViewModel: AuthViewModel = hiltViewModel()
                // The shell follows from isLoggedInFlow once the session is saved.
                AuthFlow(authViewModel, onSignedIn = {}, onBack = { activity.finish() })
            }
            true -> MainShell(viewModel)
        }
        AnimatedVisibility(visible = showSplash.value, enter = EnterTransition.None, exit = fadeOut(tween(300))) {
            StartupSplashContent(splashIn).invoke(this, currentComposer, 0)
        }
    }
}
