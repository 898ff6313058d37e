package voice.search;

import kotlin.Unit;

/**
 * The microphone button's click (DeferredAction kind 3, cut from that R8-merged class): stops
 * listening while voice search listens, otherwise starts it.
 */
public final class VoiceToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public VoiceToggleAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
                // [3] VoiceSearchState
                case 3: {
                    VoiceSearchState state = (VoiceSearchState) receiver;
                    // Exactly one callback runs: onCancel while listening, otherwise onStart.
                    if (state.isListening) {
                        state.onCancel.invoke();
                    } else {
                        state.onStart.invoke();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
