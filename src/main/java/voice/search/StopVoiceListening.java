package voice.search;

import android.speech.SpeechRecognizer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Stops in-app voice listening: the recognizer (if any) stops, the listening flag and the partial
 * text are cleared. The recognizer keeps its listener, so a final result may still arrive.
 */
public final class StopVoiceListening implements kotlin.jvm.functions.Function0 {
    public final MutableState listening;
    public final MutableState partialText;
    public final SpeechRecognizer recognizer;

    public StopVoiceListening(MutableState listening, MutableState partialText, SpeechRecognizer recognizer) {
        this.listening = listening;
        this.partialText = partialText;
        this.recognizer = recognizer;
    }

    @Override
    public final Object invoke() {
        if (this.recognizer != null) {
            this.recognizer.stopListening();
        }
        this.listening.setValue(Boolean.FALSE);
        this.partialText.setValue("");
        return Unit.INSTANCE;
    }
}
