package app.voice

import android.speech.SpeechRecognizer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * What a voice-search DisposableEffect returns: when the effect leaves the composition, the
 * speech recognizer it created is destroyed (it holds a connection to the recognition service);
 * without one (recognition unavailable) there is nothing to release.
 */
class SpeechRecognizerDisposal(
    @Suppress("UNUSED_PARAMETER") scope: DisposableEffectScope,
    private val recognizer: SpeechRecognizer?,
) : DisposableEffectResult {
    override fun dispose() {
        recognizer?.destroy()
    }
}
