/*
 * Builds the disposal object for a DisposableEffect that owns a speech recognizer. invoke
 * dispatches on kind, and kind 8 checks and casts the effect scope, then wraps it together with
 * the recognizer held in target.
 */
package voice.search;

import app.voice.SpeechRecognizerDisposal;

/**
 * The voice-search DisposableEffect: destroys the speech recognizer when it leaves
 * (CallbackDispatcher kind 8, cut from that R8-merged class).
 */
public final class RecognizerDisposeCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public RecognizerDisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
                case 8: {
                    return disposeRecognizer(arg);
                }
            default:
                // Any other kind fails here, so the kind given at construction must be 8.
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private Object disposeRecognizer(final Object $this$DisposableEffect) {
        final androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect2 = (androidx.compose.runtime.DisposableEffectScope) $this$DisposableEffect;
        // A null scope argument throws here, before the recognizer is cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect2, "$this$DisposableEffect");
        return new SpeechRecognizerDisposal($this$DisposableEffect2, (android.speech.SpeechRecognizer) target);
    }
}
