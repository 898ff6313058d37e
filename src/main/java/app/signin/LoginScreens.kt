@file:JvmName("LoginScreens")

package app.signin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.iptv.model.Profile
import app.theme.AccentColors
import kotlinx.coroutines.CoroutineScope

/**
 * Connect or edit an IPTV provider. [profile] is the provider being edited, null for a
 * new one; [ChannelStateLoader] copies it into the form (or resets the form) whenever it changes.
 * The form is the compiled body [ProviderFormContent]: its connect button runs
 * [LoginViewModel.submit] with [onConnected], its cancel button [onBack]. The view model defaults
 * to the activity's Hilt one (GuideUtils.ProvidersScreen's editor passes none).
 */
@Composable
fun LoginScreen(onBack: () -> Unit, profile: Profile? = null, onConnected: () -> Unit, viewModel: LoginViewModel = hiltViewModel()) {
    val uiState = viewModel.state.collectAsState()
    LaunchedEffect(profile) {
        @Suppress("UNCHECKED_CAST")
        (ChannelStateLoader(profile, viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    BackHandler(onBack = onBack)
    Box(
        Modifier.fillMaxSize().background(Color(AccentColors.surfaceDark.toULong())),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
        ) {
            val body = remember(profile, viewModel, onConnected, onBack, uiState) {
                ProviderFormContent(profile, viewModel, onConnected, onBack, uiState)
            }
            // Change flags 0: the form never skips, so it always reads the current state.
            body.invoke(currentComposer as Composer, 0)
        }
    }
}
