@file:JvmName("AuthScreens")

package app.signin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialogs.PoseImages
import app.theme.AccentColors
import app.tvguide.ui.PrimaryButton

/**
 * Cloud sign-in (jobs B1/B2). A welcome step leads to the e-mail/password card (with the e-mail
 * code step the view model switches to for unverified accounts) or to the 6-digit code login.
 * The cards are the compiled bodies [SignInCardContent] and [CodeSignInContent]; the
 * step lives in a remembered [AuthStep] state set through [AuthStepAction].
 *
 * [onSignedIn] runs when a request ends without an error and without a further verification step,
 * i.e. once the view model saved the session. [onBack] leaves the flow from the welcome step.
 */
@Composable
fun AuthFlow(viewModel: AuthViewModel, onSignedIn: () -> Unit, onBack: () -> Unit) {
    val uiState = viewModel.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val step = remember { DefaultProvider(0).invoke() as MutableState<AuthStep> }
    val ui = uiState.value
    var wasLoading by remember { mutableStateOf(false) }
    LaunchedEffect(ui.loading) {
        if (wasLoading && !ui.loading && ui.error == null && ui.mode != LoginStep.VERIFY) onSignedIn()
        wasLoading = ui.loading
    }
    // Back walks the steps: the e-mail code step returns to the sign-in card, the cards to the
    // welcome step, and the welcome step leaves.
    BackHandler {
        when {
            ui.mode == LoginStep.VERIFY -> SignInAction(viewModel, 2).invoke()
            step.value != AuthStep.WELCOME -> AuthStepAction(step, 2).invoke()
            else -> onBack()
        }
    }
    Box(
        Modifier.fillMaxSize().background(Color(AccentColors.surfaceDark.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier
                .widthIn(max = 440.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (step.value) {
                AuthStep.WELCOME -> Card {
                    Welcome(
                        onSignIn = remember(step) { AuthStepAction(step, 0) },
                        onCode = remember(step) { AuthStepAction(step, 1) },
                    )
                }
                AuthStep.PASSWORD -> Card {
                    // SignInCardContent draws the sign-in card (or the e-mail code step); its two text buttons
                    // switch to the code login and back to the welcome step.
                    val body = remember(viewModel, uiState, step) {
                        SignInCardContent(viewModel, uiState, AuthStepAction(step, 1), AuthStepAction(step, 2))
                    }
                    JavaBody(body)
                }
                AuthStep.CODE -> Card {
                    // CodeSignInContent draws the 6-digit code login; its cancel button returns to the sign-in card.
                    val body = remember(viewModel, uiState, step) {
                        CodeSignInContent(viewModel, AuthStepAction(step, 3), uiState)
                    }
                    JavaBody(body)
                }
            }
        }
    }
}

/** The sign-in flow as the shell shows it: [onBack] leaves it, the session is picked up by the shell. */
@Composable
fun AuthScreen(viewModel: AuthViewModel, onBack: () -> Unit) {
    AuthFlow(viewModel, onSignedIn = {}, onBack = onBack)
}

/** The sign-in flow as the first screen of a new install: nothing to go back to. */
@Composable
fun AuthScreen(viewModel: AuthViewModel) {
    AuthFlow(viewModel, onSignedIn = {}, onBack = {})
}

@Composable
private fun Welcome(onSignIn: () -> Unit, onCode: () -> Unit) {
    PoseImages.drawPoseImage(2131230721, 180f, null, "StreamBox", currentComposer, 3120, 4)
    Spacer(Modifier.height(8.dp))
    Text(
        "Welcome to StreamBox",
        color = Color(AccentColors.surfaceLight.toULong()),
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center,
    )
    Text(
        "Sign in to keep your providers, favourites and progress on all your devices.",
        color = Color(AccentColors.surfaceDark.toULong()),
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
    )
    PrimaryButton("Sign in", onSignIn, Modifier.fillMaxWidth())
    TextButton(onClick = onCode) {
        Text("Sign in with a 6-digit code", color = Color(AccentColors.primaryColor().toULong()))
    }
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(AccentColors.tintPrimary.toULong()), RoundedCornerShape(20.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

/** Runs a compiled composable body (a Java Function2 of composer and change flags) in place. */
@Composable
private fun JavaBody(body: Function2<Any?, Any?, Any?>) {
    // Change flags 0: the body never skips, so it always reads the current state.
    body.invoke(currentComposer as Composer, 0)
}
