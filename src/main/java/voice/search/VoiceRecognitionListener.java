/*
 * Speech-recognizer callback that reflects recognition progress into Compose state. It clears the
 * listening flag when speech ends and shows the first partial hypothesis. Final text is trimmed
 * and delivered to the current result callback, and error codes become user-facing messages.
 * Callbacks it does not need are left empty.
 */
package voice.search;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;

import kotlin.collections.CollectionsKt;

import app.ui.UiHelpers;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class VoiceRecognitionListener implements RecognitionListener {
    /**
     * Set to false on end of speech, on final results and on every error.
     */
    public final MutableState listeningState;
    public final MutableState partialResultState;
    /**
     * Read at delivery time, so the latest callback stored in the state is the one used.
     */
    public final State onResult;
    public final MutableState errorState;
    public final ComponentName componentName;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final Context context;

    public VoiceRecognitionListener(MutableState listeningState, MutableState partialResultState, State onResult, MutableState errorState, ComponentName componentName, ManagedActivityResultLauncher activityResultLauncher, Context context) {
        this.listeningState = listeningState;
        this.partialResultState = partialResultState;
        this.onResult = onResult;
        this.errorState = errorState;
        this.componentName = componentName;
        this.permissionLauncher = activityResultLauncher;
        this.context = context;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        this.listeningState.setValue(Boolean.FALSE);
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        if (bundle != null) {
            // The key is SpeechRecognizer.RESULTS_RECOGNITION; only the first hypothesis is shown,
            // and a missing bundle, list or entry leaves the previous partial text in place.
            ArrayList<String> all = bundle.getStringArrayList("results_recognition");
            if (all != null) {
                String partial = (String) CollectionsKt.firstOrNull(all);
                if (partial != null) {
                    this.partialResultState.setValue(partial);
                }
            }
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        String spokenText;
        this.listeningState.setValue(Boolean.FALSE);
        // Partial text is cleared before the final text is checked, so it disappears even when
        // nothing was recognized.
        this.partialResultState.setValue("");
        spokenText = null;
        if (bundle != null) {
            ArrayList<String> all = bundle.getStringArrayList("results_recognition");
            if (all != null) {
                String first = (String) CollectionsKt.firstOrNull(all);
                if (first != null) {
                    // Surrounding whitespace is trimmed; a result that becomes empty is treated
                    // like no result.
                    spokenText = StringsKt.trim(first).toString();
                }
            }
        }
        if (spokenText != null && spokenText.length() != 0) {
            ((Function1) this.onResult.getValue()).invoke(spokenText);
        } else {
            // A null bundle, a missing or empty list and blank text all end here with the same
            // message.
            this.errorState.setValue("Didn't catch that. Try again.");
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        // State is reset before the code is examined, for every code including the ignored one.
        this.listeningState.setValue(Boolean.FALSE);
        this.partialResultState.setValue("");
        MutableState errorState = this.errorState;
        switch (i) {
            // 1 and 2 are the network timeout and network error codes.
            case 1:
            case 2: {
                errorState.setValue("Voice search needs a network connection.");
                break;
            }
            // 6 and 7 are the speech timeout and no-match codes.
            case 6:
            case 7: {
                errorState.setValue("Didn't catch that. Try again.");
                break;
            }
            // 9 is the insufficient-permissions code.
            case 9: {
                errorState.setValue("Microphone permission is needed for voice search.");
                break;
            }
            // 8 is the recognizer-busy code; no message is set.
            case 8: {
                break;
            }
            default: {
                // Any other code falls back to launching voice search through the component when
                // one was given; otherwise a generic message is shown.
                ComponentName componentName = this.componentName;
                if (componentName != null) {
                    UiHelpers.launchVoiceSearch(componentName, errorState, this.permissionLauncher, this.context);
                    break;
                }
                errorState.setValue("Voice search isn't available right now.");
                break;
            }
        }
    }
}
