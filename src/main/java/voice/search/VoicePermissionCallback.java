/*
 * Handles the outcome of the microphone permission request for voice search. The constructor
 * stores its typed arguments in loosely typed fields and sets variant to 2. invoke casts the
 * fields back to their real types before use. On a grant, the states, component name, context,
 * recognizer and launcher are passed to UiHelpers.startVoiceListening. On a refusal, the system
 * voice activity is launched only when a component name exists; otherwise an explanation is
 * written into the status state.
 */
package voice.search;

import androidx.compose.runtime.State;
import app.ui.UiHelpers;
import android.content.ComponentName;
import android.content.Context;
import android.speech.SpeechRecognizer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The microphone permission result of voice search (GuideLazyContent variant 2, cut from that
 * R8-merged class): granted starts listening, denied falls back to the system voice activity.
 */
public final class VoicePermissionCallback implements Function1 {

    public final int variant;

    public final State primaryState;

    public final Object subject;

    public final Object secondValue;

    public final Object thirdValue;

    public final androidx.compose.runtime.MutableState sharedState;

    public final Object voiceState;

    public final Object fifthValue;

    public final Object sixthValue;

    /**
     * Field mapping: subject holds the component name, voiceState the recognizer, secondValue the
     * launcher, thirdValue the context, fifthValue the status state.
     */
    public VoicePermissionCallback(androidx.compose.runtime.MutableState sharedState, androidx.compose.runtime.MutableState fifthValue, androidx.compose.runtime.MutableState sixthValue, State primaryState, ComponentName componentName, Context context, SpeechRecognizer speechRecognizer, androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.variant = 2;
        this.subject = componentName;
        this.voiceState = speechRecognizer;
        this.sharedState = sharedState;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.primaryState = primaryState;
        this.secondValue = launcher;
        this.thirdValue = context;
    }

    @Override
    public final Object invoke(Object arg) {
        // This constructor always sets variant to 2, so the default branch is the only path.
        switch (variant) {
            default: {
                // The launcher passes a Boolean; a null argument would throw while unboxing.
                boolean granted = ((Boolean) arg).booleanValue();
                ComponentName componentName = (ComponentName) subject;
                androidx.compose.runtime.MutableState status = (androidx.compose.runtime.MutableState) fifthValue;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) secondValue;
                Context context = (Context) thirdValue;
                if (granted) {
                    // primaryState is declared as State but used as MutableState, so the caller
                    // must pass a mutable state or this cast throws.
                    androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) primaryState;
                    SpeechRecognizer speechRecognizer = (SpeechRecognizer) voiceState;
                    // SearchScreen hands (partial text, error, listening) as (sharedState, fifthValue, sixthValue).
                    UiHelpers.startVoiceListening((androidx.compose.runtime.MutableState) sixthValue, sharedState, status, first, componentName, context, speechRecognizer, launcher);
                } else if (componentName != null) {
                    UiHelpers.launchVoiceSearch(componentName, status, launcher, context);
                } else {
                    // The message goes into the status state, the same one that
                    // startVoiceListening and launchVoiceSearch receive.
                    status.setValue("Microphone permission is needed for voice search.");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
