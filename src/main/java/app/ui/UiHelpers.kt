@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package app.ui

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import voice.search.VoiceRecognitionListener

/** The recognizer intent of the app's voice search: free-form speech, one language model. */
private fun recognizeSpeechIntent(context: Context, partialResults: Boolean): Intent =
    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_PROMPT, "Search channels, movies and series")
        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, partialResults)
        .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)

/**
 * Starts in-app listening with [recognizer]: marks [listening], clears the partial text and the
 * error, and feeds the recognizer's callbacks into these states through a
 * [VoiceRecognitionListener]; the spoken text goes to the function held in [onResult]. When the
 * recognizer fails with an unexpected error, the listener falls back to the system's voice search
 * activity ([component], started through [launcher]).
 */
fun startVoiceListening(
    listening: MutableState<Boolean>,
    partial: MutableState<String>,
    error: MutableState<String?>,
    onResult: MutableState<(String) -> Unit>,
    component: ComponentName?,
    context: Context,
    recognizer: SpeechRecognizer,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    error.value = null
    partial.value = ""
    recognizer.setRecognitionListener(
        VoiceRecognitionListener(listening, partial, onResult, error, component, launcher, context),
    )
    listening.value = true
    try {
        recognizer.startListening(recognizeSpeechIntent(context, partialResults = true))
    } catch (e: SecurityException) {
        listening.value = false
        error.value = "Microphone permission is needed for voice search."
    }
}

/**
 * Opens the system's voice search activity ([component], the activity that answers
 * RECOGNIZE_SPEECH); its result comes back through [launcher]. When it cannot be started, the
 * message goes into [status].
 */
fun launchVoiceSearch(
    component: ComponentName?,
    status: MutableState<String?>,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    if (component == null) {
        status.value = "Voice search isn't available right now."
        return
    }
    val intent = recognizeSpeechIntent(context, partialResults = false).setComponent(component)
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        status.value = "Voice search isn't available right now."
    }
}
